/*
 * Static helpers that read the app's own identity from the Android framework (package name,
 * version name, name of the running process), tell whether code runs in the process named after
 * the package, and open the system installer for an APK path. Each method stands alone, except
 * that isMainProcess builds on getProcessName.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.sf.fileprovider.FileProviderUtils;

import java.io.File;

public class AppUtils {


    /**
     * 获取应用包名
     */
    public static String getPackageName(Context context) {
        return context.getApplicationInfo().packageName;
    }

    /**
     * 获取应用版本号
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager(); // 获取包管理器
        // Stays null, and is returned as null, when the package lookup throws
        // NameNotFoundException.
        String versionName = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0); // 获取包对象信息
            versionName = info.versionName; // 获取版本名称
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取进程名
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null without the service or a process list; it also returns null when no entry
        // carries this pid.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static void installApk(final Context context, String apkFile) {
        // Returns quietly for a null context or an empty path; the file's existence is not
        // checked.
        if (context == null || TextUtils.isEmpty(apkFile)) {
            return;
        }

        final File file = new File(apkFile);
        //安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProviderUtils.getUriForFile(context, file);
        // From Android N the Uri from FileProviderUtils is read by another app, so read access is
        // granted on the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);

    }

    /**
     * 是否为主进程
     */
    public static boolean isMainProcess(Context application) {
        // A process named like "<package>:push" does not match, and a null process name gives
        // false.
        return TextUtils.equals(getProcessName(application), application.getPackageName());
    }
}
