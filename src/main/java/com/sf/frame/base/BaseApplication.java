/*
 * Base Application that installs itself as the process-wide default uncaught-exception handler and
 * sets up AppManager. onCreate is final, so subclasses extend the @CallSuper hooks instead:
 * initCore runs in every process and initMainProcess only in the main process. A Throwable from
 * either hook is logged rather than crashing startup.
 */
package com.sf.frame.base;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.frame.AppManager;
import app.common.AppUtils;
import app.common.LogUtils;
import app.frame.error.ApiException;

public class BaseApplication extends Application implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mPreviousHandler;

    @CallSuper
    protected void initCore() {
        //全局未捕获异常处理类
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself avoids storing this object as its own previous handler, which would make
        // uncaughtException call itself endlessly if initCore ran twice.
        if (previous != this) {
            mPreviousHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        AppManager.getInstance().setContext(getApplicationContext());
    }

    @CallSuper
    protected void initMainProcess() {
        AppManager.getInstance().init(this);
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            initCore();
            if (AppUtils.isMainProcess(this)) {
                initMainProcess();
            }
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
        LogUtils.error("MyApplication -- 应用包名：" + AppUtils.getProcessName(this));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Reports the throwable, then hands it to the previous default handler, or ends the process if there is none.
     */
    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        //上报
        try {
            // Reporting is wrapped so that a failure here cannot stop the crash from reaching the
            // previous handler or the process kill below.
            ApiException.report(e);
        } catch (Throwable ignored) {
        }
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
