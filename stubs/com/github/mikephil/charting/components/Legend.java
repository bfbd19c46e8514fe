package com.github.mikephil.charting.components;

/**
 * Stand-in for com.github.mikephil.charting.components.Legend of MPAndroidChart 3.1, which no
 * registry serves. The app only turns it off, so the chart draws no legend.
 */
public class Legend extends ComponentBase {
}
