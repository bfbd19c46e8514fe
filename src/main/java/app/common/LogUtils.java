package app.common;

import android.util.Log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.a_2;
import com.orhanobut.logger.e_2;
import com.orhanobut.logger.f_2;
import com.orhanobut.logger.h;

public class LogUtils {

    /**
     * Only matters after init. Before init every call goes straight to android.util.Log, whatever
     * this flag says.
     */
    private static boolean logEnabled = true;
    private static final String UNI_LOG_TAG = "UniLogTag";
    private static boolean useLibLogger = false;

    /**
     * After this call all output goes through the library logger, and output is gated by isDebug.
     */
    public static void init(boolean isDebug) {
        logEnabled = isDebug;
        useLibLogger = true;
        h.b_2 builder = h.k();
        builder.c(false);
        builder.b(new e_2());
        builder.d(UNI_LOG_TAG);
        //自定义日志输出
        h mLogger = builder.a();
        //添加自定义logger
        f_2.a(new a_2(mLogger) {
            @Override
            public boolean b(int priority, @Nullable String tag) {
                // Returns the flag that init stored from isDebug.
                return logEnabled;
            }
        });
    }

    /**
     * 输出调试信息
     */
    public static void debug(Object obj) {
        if (useLibLogger) {
            f_2.b(String.valueOf(obj));
        } else {
            Log.d(UNI_LOG_TAG, String.valueOf(obj));
        }
    }

    /**
     * 输出错误信息
     */
    public static void error(Object obj) {
        if (useLibLogger) {
            f_2.c(String.valueOf(obj));
        } else {
            Log.e(UNI_LOG_TAG, String.valueOf(obj));
        }
    }

    /**
     * 输出普通信息
     */
    public static void info(Object obj) {
        if (useLibLogger) {
            f_2.e(String.valueOf(obj));
        } else {
            Log.i(UNI_LOG_TAG, String.valueOf(obj));
        }
    }

    /**
     * 输出异常信息
     */
    public static void logThrowable(Throwable e) {
        // Never passes a null message, because a fixed text is used when the throwable has none. e
        // must not be null.
        logThrowable(e, e.getMessage() == null ? "错误信息为null" : e.getMessage());
    }

    public static void logThrowable(Throwable e, String msg) {
        if (useLibLogger) {
            f_2.d(e, msg);
        } else {
            Log.e(UNI_LOG_TAG, msg, e);
        }
    }

}
