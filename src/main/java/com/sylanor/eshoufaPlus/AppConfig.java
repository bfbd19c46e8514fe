/*
 * Holds the app's debug switch and reads values from the manifest meta-data, using the context
 * held by AppManager.
 */
package com.sylanor.eshoufaPlus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.frame.AppManager;

public final class AppConfig {

    /**
     * As a constant FALSE, App skips DebugHelper and starts LogUtils and push in non-debug mode.
     */
    public final static Boolean DEBUG = Boolean.FALSE;

    /**
     * Reads a build setting (e.g. "WX_APPID") from the application's meta-data, null when absent.
     */
    public static Object get(String key) {
        try {
            Context context = AppManager.getInstance().getContext();
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (Exception e) {
            return null;
        }
    }
}
