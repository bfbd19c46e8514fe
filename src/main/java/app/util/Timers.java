/*
 * Creates RxJava interval timers whose ticks run the callback on the Android main thread. Each
 * method returns the Disposable the caller must dispose to stop the timer. Errors are also passed
 * to the handler held by RxJavaPlugins.
 */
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

    public static Disposable intervalTimer(long periodMillis, Consumer<Long> onTick) {
        // Emits 0, 1, 2, …, the first tick immediately, and never completes on its own.
        return io.reactivex.Observable.interval(0L, periodMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(io.reactivex.plugins.RxJavaPlugins.getErrorHandler())
                .subscribe(onTick);
    }

    public static Disposable periodicTimer(int start, long count, long periodMillis, Consumer<Long> onTick) {
        // Emits count values from start, the first after one full period: start 5, count 3 and
        // period 1000 give 5, 6 and 7 at 1, 2 and 3 seconds, then complete.
        return io.reactivex.Observable.intervalRange(start, count, periodMillis, periodMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(io.reactivex.plugins.RxJavaPlugins.getErrorHandler())
                .subscribe(onTick);
    }

    public static Disposable periodicTimerFromZero(long count, long periodMillis, Consumer<Long> onTick) {
        return periodicTimer(0, count, periodMillis, onTick);
    }
}
