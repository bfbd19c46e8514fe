package com.github.mikephil.charting.components;

/**
 * Stand-in for com.github.mikephil.charting.components.XAxis of MPAndroidChart 3.1, which no
 * registry serves: the horizontal axis, with its labels above or below the bars.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
