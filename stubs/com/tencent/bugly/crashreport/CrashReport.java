package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Bugly crash-reporting SDK (a remote service): nothing leaves the machine. It keeps
 * the settings it is given and records the throwables reported to it, in this process only.
 */
public class CrashReport {

    private static final List<Throwable> reported = Collections.synchronizedList(new ArrayList<>());
    private static String appId;
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static void postCatchedException(Throwable throwable) {
        reported.add(throwable);
    }

    /**
     * The throwables reported so far, oldest first.
     */
    public static List<Throwable> getReported() {
        synchronized (reported) {
            return new ArrayList<>(reported);
        }
    }

    public static class CrashHandleCallback {
    }

    public static class UserStrategy {
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }

        public CrashHandleCallback getCrashHandleCallback() {
            return callback;
        }
    }
}
