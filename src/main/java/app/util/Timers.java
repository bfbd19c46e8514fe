package app.util;

import b.a.m.b_2;
import b.a.o.c_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Timer Helper.<br>
 *     基于 {@link b.a.f_2}
 */
public class Timers {

    public static b_2 delayedTimer(long delay, c_2<Long> onTick) {
        return b.a.f_2.t(0L, delay, TimeUnit.MILLISECONDS)
                .J(b.a.s.a_2.b())
                .z(AndroidSchedulers.mainThread())
                .j(b.a.r.a_2.e())
                .F(onTick);
    }

    public static b_2 periodicTimer(int initialDelay, long period, long delay, c_2<Long> onTick) {
        return b.a.f_2.v(initialDelay, period, delay, delay, TimeUnit.MILLISECONDS)
                .J(b.a.s.a_2.b())
                .z(AndroidSchedulers.mainThread())
                .j(b.a.r.a_2.e())
                .F(onTick);
    }

    public static b_2 periodicTimerFromZero(long period, long delay, c_2<Long> onTick) {
        return periodicTimer(0, period, delay, onTick);
    }
}
