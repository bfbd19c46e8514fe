package app.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Timer Helper.<br>
 *     基于 {@link io.reactivex.Observable}
 */
public class Timers {

    public static Disposable delayedTimer(long delay, Consumer<Long> onTick) {
        return io.reactivex.Observable.interval(0L, delay, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(io.reactivex.plugins.RxJavaPlugins.getErrorHandler())
                .subscribe(onTick);
    }

    public static Disposable periodicTimer(int initialDelay, long period, long delay, Consumer<Long> onTick) {
        return io.reactivex.Observable.intervalRange(initialDelay, period, delay, delay, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(io.reactivex.plugins.RxJavaPlugins.getErrorHandler())
                .subscribe(onTick);
    }

    public static Disposable periodicTimerFromZero(long period, long delay, Consumer<Long> onTick) {
        return periodicTimer(0, period, delay, onTick);
    }
}
