/*
 * Each method reads one styled attribute from a TypedArray and returns the given default whenever
 * the attribute has no value.
 */
package com.sf.business.utils.view;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * 自定义属性获取方法
 */
public class TypedArrayUtils {

    public static boolean getBooleanAttr(TypedArray attribute, int resID, boolean paramBoolean) {
        return attribute.hasValue(resID) ? attribute.getBoolean(resID, paramBoolean) : paramBoolean;
    }

    public static int getColorAttr(TypedArray attribute, int resID, int paramInt) {
        return attribute.hasValue(resID) ? attribute.getColor(resID, paramInt) : paramInt;
    }

    /**
     * Gives the dimension in whole pixels, truncating any fraction, as getDimensionPixelOffset
     * does.
     */
    public static int getDimensionOffsetAttr(TypedArray attribute, int resID, int paramInt) {
        return attribute.hasValue(resID) ? attribute
                .getDimensionPixelOffset(resID, paramInt) : paramInt;
    }

    public static Drawable getDrawableAttr(TypedArray attribute, int resID, Drawable paramDrawable) {
        // The drawable and string readers check hasValue first because TypedArray.getDrawable and
        // getString take no default argument.
        return attribute.hasValue(resID) ? attribute.getDrawable(resID) : paramDrawable;
    }

    public static int getIntegerAttr(TypedArray attribute, int resID, int paramInt) {
        return attribute.hasValue(resID) ? attribute.getInteger(resID, paramInt) : paramInt;
    }

    public static int getResourceIdAttr(TypedArray attribute, int resID, int paramInt) {
        // Returns the referenced resource id, such as a layout or color id, rather than the
        // resolved value.
        return attribute.hasValue(resID) ? attribute.getResourceId(resID, paramInt) : paramInt;
    }

    public static String getStringAttr(TypedArray attribute, int resID, String paramString) {
        return attribute.hasValue(resID) ? attribute.getString(resID) : paramString;
    }

}
