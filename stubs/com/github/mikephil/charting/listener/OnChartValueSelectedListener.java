package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener of MPAndroidChart
 * 3.1, which no registry serves. Told when a tap on the chart selects a bar or selects nothing.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
