/*
 * Sends debug, info and error messages and throwables under one tag. Until init runs they go
 * straight to android.util.Log. init routes every later call through the Logger library with a
 * pretty format without thread info. It also sets the flag that the Logger adapter checks.
 */
package app.common;

import android.util.Log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtils {

    /**
     * Read only by the Logger adapter's isLoggable, so it mutes the Logger route but never the
     * plain Log fallback.
     */
    private static boolean logEnabled = true;
    private static final String UNI_LOG_TAG = "UniLogTag";
    private static boolean useLibLogger = false;

    public static void init(boolean isDebug) {
        logEnabled = isDebug;
        // From here on every method uses Logger instead of Log.
        useLibLogger = true;
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        builder.logStrategy(new LogcatLogStrategy());
        builder.tag(UNI_LOG_TAG);
        //自定义日志输出
        PrettyFormatStrategy mLogger = builder.build();
        //添加自定义logger
        Logger.addLogAdapter(new AndroidLogAdapter(mLogger) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return logEnabled;
            }
        });
    }

    /**
     * 输出调试信息
     */
    public static void debug(Object obj) {
        if (useLibLogger) {
            Logger.d(String.valueOf(obj));
        } else {
            Log.d(UNI_LOG_TAG, String.valueOf(obj));
        }
    }

    /**
     * 输出错误信息
     */
    public static void error(Object obj) {
        if (useLibLogger) {
            Logger.e(String.valueOf(obj));
        } else {
            Log.e(UNI_LOG_TAG, String.valueOf(obj));
        }
    }

    /**
     * 输出普通信息
     */
    public static void info(Object obj) {
        if (useLibLogger) {
            Logger.i(String.valueOf(obj));
        } else {
            Log.i(UNI_LOG_TAG, String.valueOf(obj));
        }
    }

    /**
     * 输出异常信息
     */
    public static void logThrowable(Throwable e) {
        // A null message is replaced by a fixed placeholder text so the entry is never empty; e
        // itself must not be null.
        logThrowable(e, e.getMessage() == null ? "错误信息为null" : e.getMessage());
    }

    public static void logThrowable(Throwable e, String msg) {
        if (useLibLogger) {
            Logger.e(e, msg);
        } else {
            Log.e(UNI_LOG_TAG, msg, e);
        }
    }

}
