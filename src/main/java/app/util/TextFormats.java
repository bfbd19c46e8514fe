/*
 * String helpers: DecimalFormat number formatting, stripping non-ASCII, whitespace or backslash
 * characters, and mapping null to an empty string.
 */
package app.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TextFormats {

    public static String formatDouble(double value, String pattern) {
        // A new DecimalFormat is built on each call: pattern "0.00" turns 3.14159 into "3.14", and
        // "000" turns 7 into "007".
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(value);
    }

    public static String formatInt(int value, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(value);
    }


    /**
     * 字符串剔除 non-ascii 和 whitespace 字符
     */
    public static String removeNonAscii(String originalText) {
        if (TextUtils.isEmpty(originalText)) {
            return originalText;
        }
        // Removes every char above 0x7F and every whitespace char, so "a bé" becomes "ab"; null or
        // empty input is returned as is.
        originalText = originalText.replaceAll("[^\\x00-\\x7F]|[\\s]", "");
        return originalText;
    }

    /**
     * 字符串剔除 backslashes 字符
     */
    public static String removeBackslashes(String originalText) {
        if (TextUtils.isEmpty(originalText)) {
            return originalText;
        }
        // The Java literal is the regex \\, which matches a single backslash, so every backslash
        // is removed.
        originalText = originalText.replaceAll("\\\\", "");
        return originalText;
    }

    /**
     * 值为空时返回空字符串
     *
     * @param value 原始值
     * @return 字符串值
     */
    public static String emptyIfNull(String value) {
        // Both null and "" give "".
        return TextUtils.isEmpty(value) ? "" : value;
    }

}
