/*
 * Static table from HTTP status codes to fixed user-facing messages. `ApiException.wrap` uses it
 * to decide which HTTP errors keep their status code and what text they show.
 */
package app.frame.error;

import android.util.SparseArray;

public class ErrorMessages {

    public static final SparseArray<String> messages;

    static {
        messages = new SparseArray<>();
        messages.put(200, "请求成功(200)");
        messages.put(401, "服务器接口不存在，请联系相关人员处理(401)");
        messages.put(403, "服务器接口不存在，请联系相关人员处理(403)");
        messages.put(404, "服务器接口不存在，请联系相关人员处理(404)");
        messages.put(408, "服务器请求连接超时，请确认网络是否正常(408)");
        messages.put(504, "请求服务器网关错误，请稍后重试(504)");
        messages.put(500, "服务器接口内部错误，请稍后重试(500)");
        messages.put(502, "服务器接口内部错误，请稍后重试(502)");
        messages.put(503, "服务器接口内部错误，请稍后重试(503)");
    }

    public static String getMessage(final int code) {
        String msg = messages.get(code);
        // Unlisted codes get a generic network-error text rather than null.
        return msg == null ? "网络异常，请稍后重试" : msg;
    }

    public static boolean hasMessage(int code) {
        // `indexOfKey` returns a negative value for an absent key, so this reports whether the
        // code has its own entry.
        return messages.indexOfKey(code) >= 0;
    }
}
