/*
 * `IOException` subtype carrying a numeric code and a user-facing message. `wrap` classifies any
 * throwable: existing `ApiException`s pass through; network, timeout, HTTP, JSON and SSL failures
 * get fixed codes and messages; anything else gets the default -10000 message and is reported to
 * Bugly. `getDisplayMessage` builds a message from the code when none was set.
 */
package app.frame.error;

import com.google.gson.JsonSyntaxException;

import com.google.gson.stream.MalformedJsonException;

import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.internal.http2.StreamResetException;

import retrofit2.HttpException;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ApiException extends IOException {

    /**
     * An HTTP status for HTTP and timeout cases, or a negative value for local failures (-10002
     * when the network is unreachable, -10000 otherwise).
     */
    private int code;

    /**
     * Shadows `Throwable`'s message: the inherited `getMessage()` returns the cause-derived text,
     * not this field.
     */
    private String message;

    public ApiException(Throwable cause) {
        this(-10000, "操作失败，请稍后重试", cause);
    }

    // Maps any throwable to an ApiException carrying a user-facing message.
    public static ApiException wrap(Throwable throwable) {
        ApiException exception;
        if(throwable instanceof ApiException) {
            // Returned unchanged, so wrapping twice keeps the original code and message.
            exception =  (ApiException) throwable;
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof SocketException
                || throwable instanceof StreamResetException) {
            exception =  new ApiException(-10002, "当前网络不可用，请检查手机网络", throwable);
        } else if (throwable instanceof SocketTimeoutException) {
            // Timeouts use 408, whose `ErrorMessages` entry is the timeout text.
            exception =  new ApiException(408, ErrorMessages.getMessage(408), throwable);
        } else if(throwable instanceof HttpException) {
            HttpException he = (HttpException) throwable;
            // Only statuses listed in `ErrorMessages` keep their code. Example: 404 gives code 404
            // with its table entry, while 418 falls back to -10000 and the generic retry message.
            if (ErrorMessages.hasMessage(he.code())) {
                exception =  new ApiException(he.code(), ErrorMessages.getMessage(he.code()), throwable);
            } else {
                exception =  new ApiException(throwable);
            }
        } else if (throwable instanceof JsonSyntaxException
                || throwable instanceof MalformedJsonException) {
            exception =  new ApiException(-10000, "服务器返回数据解析失败，请稍后重试", throwable);
        } else if (throwable instanceof SSLException) {
            exception =  new ApiException(-10000, "SSL认证失败，请稍后重试", throwable);
        } else {
            exception =  new ApiException(throwable);
            // Only this unclassified branch is sent to the crash reporter; known network, HTTP,
            // JSON and SSL failures are not.
            report(throwable);
        }
        return exception;
    }

    public static void report(Throwable throwable) {
        // `Throwable` is caught so that a failure inside reporting cannot escape from `wrap`.
        try {
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        if (TextUtils.isEmpty(message)) {
            // Example: code 500 with a null or empty message displays "【500】" followed by the
            // generic retry text.
            return "【" + code + "】操作失败，请稍后重试";
        }
        return message;
    }

    public ApiException(int code, String message) {
        this(code, message, null);
    }

    public ApiException(int code, String message, Throwable cause) {
        super(cause);
        this.code  = code;
        this.message = message;
    }
}
