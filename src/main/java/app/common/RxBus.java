package app.common;

import b.a.m.b_2;
import b.a.t.a_2;

import app.frame.error.ApiCallback;

/**
 * One bus per process, built lazily. The volatile field and second null check make sure only one
 * instance is created.
 */
public class RxBus {

    private final b.a.t.c_2<Object> subject;
    private static volatile RxBus instance;

    private RxBus() {
        subject = a_2.S().Q();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public boolean hasSubscribers() {
        return subject.P();
    }

    /**
     * Objects posted while hasSubscribers() is false are dropped, not kept for later subscribers.
     */
    public void post(Object obj) {
        if (hasSubscribers()) {
            subject.a(obj);
        }
    }

    /**
     * Subscribers receive KeyValue items. Anything thrown by handleResult or handleError is
     * printed and swallowed. Keep the returned handle and pass it to RxUtils.dispose to stop
     * receiving.
     */
    public b_2 register(final RxSubscriber subscriber) {
        return subject.B(KeyValue.class).J(b.a.s.a_2.b()).z(io.reactivex.android.b.a_2.a()).G(new b.a.o.c_2<KeyValue>() {
            @Override
            public void accept(KeyValue keyValue) throws Exception {
                try {
                    subscriber.handleResult(keyValue);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, new b.a.o.c_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                try {
                    subscriber.handleError(throwable);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * onFailure is given an empty body so subclasses only need the result handling.
     */
    public static abstract class RxSubscriber extends ApiCallback<KeyValue> {

        @Override
        protected void onFailure(int errorCode, String errorMsg) throws Exception {

        }

    }
}
