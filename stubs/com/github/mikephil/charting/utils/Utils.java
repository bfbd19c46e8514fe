package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for com.github.mikephil.charting.utils.Utils of MPAndroidChart 3.1, which no registry
 * serves: the unit conversion the chart classes use.
 */
public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
