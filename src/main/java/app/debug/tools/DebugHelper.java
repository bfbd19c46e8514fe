/*
 * Enables every StrictMode thread and VM check with log-only penalties; the thread policy covers
 * only the thread that calls init.
 */
package app.debug.tools;

import android.app.Application;
import android.os.StrictMode;

/**
 * 调试构建的辅助工具：开启 StrictMode，把主线程上的磁盘、网络操作和泄漏写进日志
 */
public class DebugHelper {

    public static void init(Application application) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
