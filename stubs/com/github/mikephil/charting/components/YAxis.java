package com.github.mikephil.charting.components;

/**
 * Stand-in for com.github.mikephil.charting.components.YAxis of MPAndroidChart 3.1, which no
 * registry serves: one of the two vertical axes, left or right of the bars.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
