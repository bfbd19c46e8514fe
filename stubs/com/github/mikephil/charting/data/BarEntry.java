package com.github.mikephil.charting.data;

/**
 * Stand-in for com.github.mikephil.charting.data.BarEntry of MPAndroidChart 3.1, which no registry
 * serves: the value of one bar.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
