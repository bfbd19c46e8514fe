package app.common;

import b.a.m.b_2;

import app.frame.error.ApiCallback;

import io.reactivex.android.b.a_2;

public class RxUtils {


    /**
     * 取消订阅
     */
    public static void dispose(b_2 disposable) {
        // Null handles are ignored. isActive uses the same check, so dispose acts exactly when
        // isActive is true.
        if (disposable != null && !disposable.c()) {
            disposable.d();
        }
    }
    /**
     * 使用观察者订阅
     * @param flowable 被观察者
     * @param callback 观察者
     */
    public static <T> b_2 subscribeWithCallback(b.a.f_2<T> flowable, final ApiCallback<T> callback) {
        return flowable.J(b.a.s.a_2.b()).z(a_2.a()).G(new b.a.o.c_2<T>() {
            @Override
            public void accept(T data) {
                try {
                    callback.handleResult(data);
                } catch (Throwable throwable) {
                    try {
                        callback.handleError(throwable);
                    } catch (Throwable throwable1) {
                        throwable1.printStackTrace();
                    }
                }
            }
        }, new b.a.o.c_2<Throwable>() {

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
    public static boolean isActive(b_2 disposable) {
        return disposable != null && !disposable.c();
    }
}
