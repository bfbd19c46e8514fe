/*
 * Reads and writes boolean and string values in a single SharedPreferences file named
 * moduleLibValue. Every method reaches that file through getPrefs.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置存储工具
 */
public final  class  PrefsUtils {
    /**
     * 获取boolean值
     */
    public static boolean getBoolean(Context context,String key, boolean defaultValue) {
        final SharedPreferences prefs = getPrefs(context);

        return (prefs.contains(key)) ? prefs.getBoolean(key, defaultValue)
                : defaultValue;
    }

    /**
     * 获取偏好设置
     */
    public static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("moduleLibValue",Context.MODE_PRIVATE);
    }

    /**
     * 获取字符串
     */
    public static String getString(Context context,String key, String defValue) {
        final SharedPreferences prefs = getPrefs(context);
        // A missing key returns defValue. A key that holds a non-string value makes getString
        // throw ClassCastException.
        return (prefs.contains(key)) ? prefs.getString(key, defValue) : defValue;
    }

    /**
     * 保存字符串
     */
    public static boolean putString(Context context,String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        editor.apply();
        // apply queues the write without waiting. The returned value comes from the commit that
        // follows, which writes synchronously and reports whether the file was saved.
        return editor.commit();// 持久化数据
    }

    /**
     * 保存boolean值
     */
    public static boolean putBoolean(Context context,String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
        return editor.commit();// 持久化数据
    }
}
