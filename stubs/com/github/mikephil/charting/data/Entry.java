package com.github.mikephil.charting.data;

/**
 * Stand-in for com.github.mikephil.charting.data.Entry of MPAndroidChart 3.1, which no registry
 * serves: one value (y) at a place on the horizontal axis (x).
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
