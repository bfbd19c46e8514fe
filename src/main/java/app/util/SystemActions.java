/*
 * Wraps common system actions. It opens the dialer, this app's settings page and the home screen
 * through intents, copies text to the clipboard, and styles the status bar. Each method acts at
 * once on the given context or window.
 */
package app.util;

import app.common.AppUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemActions {

    /**
     * 打电话
     *
     * @param ctx 上下文
     */
    public static void dialPhone(Context ctx, String telNum) {
        // telNum is appended without encoding. ACTION_DIAL only fills in the dialer and places no
        // call, so no call permission is needed.
        Uri uri = Uri.parse("tel:" + telNum);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        // No FLAG_ACTIVITY_NEW_TASK is added, so ctx should be an Activity context.
        ctx.startActivity(intent);
    }

    /**
     * 打开应用设置界面
     *
     * @param ctx 上下文
     */
    public static void openAppSettings(Context ctx) {
        // The package: URI selects this app's details page in system settings.
        Uri uri = Uri.parse("package:" + AppUtils.getPackageName(ctx));
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        ctx.startActivity(intent);
    }

    /**
     * 复制字符串到剪切板
     *
     * @param context 上下文
     * @param text    字符串
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the text matters to apps that paste; the label is a fixed description.
        ClipData clip = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(clip);
    }

    /**
     * 返回主界面操作
     */
    public static void goHome(Context context) {
        Intent inetnt = new Intent(Intent.ACTION_MAIN);
        inetnt.addCategory(Intent.CATEGORY_HOME);
        inetnt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, which is why it
        // is added above.
        context.getApplicationContext().startActivity(inetnt);
    }


    /**
     * color is a color resource id, resolved through ViewUtils.getColor.
     */
    public static void setStatusBar(Window window, int color, boolean darkText) {
        //6.0以上才能自定义状态栏文字颜色，默认都是白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = window.getDecorView();
            // These flags let content draw behind the status bar while the layout keeps its insets
            // stable.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(ViewUtils.getColor(color));
            if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the earlier flags rather than adding to them, so with dark
                // text LAYOUT_STABLE is dropped and only FULLSCREEN plus LIGHT_STATUS_BAR remain.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // On KitKat only translucency is requested; color and darkText have no effect there.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

    }

}
