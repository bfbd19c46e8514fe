/*
 * RxJava observer that stores the subscription's `Disposable` and forwards each item and any error
 * to abstract handlers, passing along a caller-chosen integer tag and that `Disposable`. The
 * cancelable flag is only stored and exposed for callers to read.
 */
package app.frame.error;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RequestObserver<T> implements Observer<T> {

    private Disposable disposable;

    private int tag;

    private boolean cancelable;

    public RequestObserver(int tag, boolean cancelable) {
        this.tag = tag;
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // A subclass that overrides `onSubscribed` must call super, or the `Disposable` passed to
        // the handlers stays null.
        onSubscribed(d);
    }

    public void onSubscribed(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t, tag, disposable);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailure(e, tag, disposable);
    }

    @Override
    public void onComplete() {
        // After completion the field is null, while `onError` leaves it set.
        disposable = null;
    }

    public abstract void onSuccess(T data, int tag, Disposable disposable);

    public abstract void onFailure(Throwable e, int tag, Disposable disposable);

}
