package com.pelrofen.nativelib;

import android.content.Context;

/**
 * Stand-in for com.pelrofen.nativelib.ExpScanner, the scanner vendor's native recognition engine,
 * which is not available here. The engine never initialises (InitEngine answers -1, which the
 * licence check reads as a failure) and the recognisers find nothing.
 */
public class ExpScanner {

    public static int InitEngine(Context context, String name, String[] paths, String authCode, byte[] key) {
        return -1;
    }

    public static String GetVersion() {
        return "unavailable";
    }

    public static void Destroy() {
    }

    public static boolean a(byte[] data, int width, int height, int left, int top, int areaWidth,
                            int areaHeight, byte[] output, int mode) {
        return false;
    }

    public static boolean b(byte[] data, int width, int height, int left, int top, int areaWidth,
                            int areaHeight, byte[] output, int mode) {
        return false;
    }

    public static boolean c(byte[] data, int width, int height, int left, int top, int areaWidth,
                            int areaHeight, byte[] output, int mode) {
        return false;
    }
}
