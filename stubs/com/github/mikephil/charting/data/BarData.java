package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.github.mikephil.charting.data.BarData of MPAndroidChart 3.1, which no registry
 * serves: the series a bar chart shows, the width of each bar in x units, and the extent of all
 * values.
 */
public class BarData {

    private final List<BarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Empty data gives 0 here, while the library keeps Float.MAX_VALUE for minima and its negative
     * for maxima; each call here also rescans every entry instead of reading cached extremes.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarDataSet set : mDataSets) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarDataSet set : mDataSets) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (BarDataSet set : mDataSets) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getY());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (BarDataSet set : mDataSets) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
