/*
 * Shows short toasts through one lazily created instance per process. It uses the context from
 * AppManager, and a RateLimiter decides when a new toast is created.
 */
package app.util;

import android.widget.Toast;

import app.frame.AppManager;

/**
 * Toast 的处理
 */

public class ToastHelper {
    private Toast toast;

    private RateLimiter throttle;

    private ToastHelper() {
        throttle = new RateLimiter(2000L);
    }


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ToastHelper instance = null;

    /*单例模式*/
    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    //显示吐出
    public void showToast(String str) {
        try {
            // A new toast is built and shown only when tryAcquire returns true; otherwise only the
            // text of the last toast is replaced. Any exception is printed and swallowed.
            if (throttle.tryAcquire()) {
                toast = Toast.makeText(AppManager.getInstance().getContext(), str, Toast.LENGTH_SHORT);
                toast.show();
            }
            toast.setText(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
