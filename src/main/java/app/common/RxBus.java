/*
 * Process-wide event bus. post pushes any object into one shared subject, and register subscribes
 * a handler that receives only KeyValue events, on the Android main thread. An event posted while
 * nobody is subscribed is dropped, not kept for later. Each register call returns a Disposable
 * that the caller disposes to stop receiving.
 */
package app.common;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import app.frame.error.ApiCallback;

public class RxBus {

    private final io.reactivex.subjects.Subject<Object> subject;
    private static volatile RxBus instance;

    private RxBus() {
        // toSerialized lets post be called from several threads while observers still see one
        // event at a time.
        subject = PublishSubject.create().toSerialized();
    }

    public static RxBus getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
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
        return subject.hasObservers();
    }

    public void post(Object obj) {
        if (hasSubscribers()) {
            subject.onNext(obj);
        }
    }

    public Disposable register(final RxSubscriber subscriber) {
        return subject.ofType(KeyValue.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<KeyValue>() {
            @Override
            public void accept(KeyValue keyValue) throws Exception {
                // Catching here keeps a throwing handler from ending the subscription; the
                // exception is only printed.
                try {
                    subscriber.handleResult(keyValue);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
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
     * Gives onFailure an empty body for bus subscribers.
     */
    public static abstract class RxSubscriber extends ApiCallback<KeyValue> {

        @Override
        protected void onFailure(int errorCode, String errorMsg) throws Exception {

        }

    }
}
