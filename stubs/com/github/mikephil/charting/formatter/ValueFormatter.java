package com.github.mikephil.charting.formatter;

/**
 * Stand-in for com.github.mikephil.charting.formatter.ValueFormatter of MPAndroidChart 3.1, which
 * no registry serves. Turns an axis or bar value into the text the chart draws.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
