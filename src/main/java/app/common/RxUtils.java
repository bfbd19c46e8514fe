/*
 * Helpers for RxJava subscriptions. They dispose and check a Disposable with null tolerance, and
 * they subscribe an ApiCallback so the source runs on the io scheduler and results reach the
 * callback on the main thread.
 */
package app.common;

import io.reactivex.disposables.Disposable;

import app.frame.error.ApiCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtils {


    /**
     * 取消订阅
     */
    public static void dispose(Disposable disposable) {
        // Ignores null and Disposables that are already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    /**
     * 使用观察者订阅
     * @param flowable 被观察者
     * @param callback 观察者
     */
    public static <T> Disposable subscribeWithCallback(io.reactivex.Observable<T> flowable, final ApiCallback<T> callback) {
        // The returned Disposable is the only handle for cancelling; pass it to dispose when the
        // caller goes away.
        return flowable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<T>() {
            @Override
            public void accept(T data) {
                try {
                    // If handleResult throws, the same callback's handleError receives that
                    // throwable and the stream keeps emitting; a throw from handleError is only
                    // printed.
                    callback.handleResult(data);
                } catch (Throwable throwable) {
                    try {
                        callback.handleError(throwable);
                    } catch (Throwable throwable1) {
                        throwable1.printStackTrace();
                    }
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                try {
                    callback.handleError(throwable);
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断订阅是否还属于活动状态
     */
    public static boolean isActive(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }
}
