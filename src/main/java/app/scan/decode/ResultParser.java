package app.scan.decode;

import android.text.TextUtils;

public class ResultParser {

    /**
     * 提取二维码内容中 k5 字段的值
     */
    public static String extractK5Value(String value) {
        if (TextUtils.isEmpty(value) || !value.contains("k5")) {
            return null;
        }
        String[] array = value.split(",");
        for (String str : array) {
            int colon = str.indexOf(':');
            if (colon >= 0 && str.substring(0, colon).replace("\"", "").replace("'", "")
                    .replace("{", "").trim().equals("k5")) {
                // Text after the first colon of the first part whose key is "k5", quotes removed;
                // "k1":"x","k5":"abc" gives abc.
                return str.substring(colon + 1).replace("\"", "").replace("'", "");
            }
        }
        return null;
    }
}
