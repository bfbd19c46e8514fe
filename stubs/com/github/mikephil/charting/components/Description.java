package com.github.mikephil.charting.components;

/**
 * Stand-in for com.github.mikephil.charting.components.Description of MPAndroidChart 3.1, which no
 * registry serves. The app only turns it off and gives it no text, so the chart draws none.
 */
public class Description extends ComponentBase {
}
