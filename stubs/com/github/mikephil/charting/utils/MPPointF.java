package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/**
 * Stand-in for com.github.mikephil.charting.utils.MPPointF of MPAndroidChart 3.1, which no registry
 * serves: a point in pixels, taken from a small pool and given back with recycleInstance.
 */
public class MPPointF {

    private static final int POOL_SIZE = 32;
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    private MPPointF() {
    }

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF point = POOL.poll();
        if (point == null) {
            point = new MPPointF();
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycleInstance(MPPointF instance) {
        if (instance != null && POOL.size() < POOL_SIZE) {
            POOL.push(instance);
        }
    }
}
