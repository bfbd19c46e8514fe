/*
 * Logs each request after its response arrives: the URL, the headers with the authorization value
 * masked, a UTF-8 request body of at most 51200 bytes, and the body of a successful response. The
 * response body is buffered and read from a clone, so the response that intercept returns can
 * still be consumed by the caller.
 */
package app.net;

import app.common.LogUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.Interceptor;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求日志记录
 */

public class LoggingInterceptor implements Interceptor {

    private String requestHeadersToString(Request request) {
        if (request == null) {
            return "";
        }

        Headers headers = request.headers();
        if (headers == null) {
            return "";
        }

        // 隐藏authorization请求头的值
        return headers.toString().replaceAll("(?im)^(authorization:).*$", "$1 ***");
    }

    private String requestBodyToString(Request request) {
        if (request == null) {
            return "";
        }

        RequestBody body = request.body();
        if (body == null) {
            return "";
        }

        // An unknown length of -1 passes the size check, so such bodies are written out in full.
        try {
            // The body is skipped when contentLength() exceeds 50 * 1024 = 51200.
            if (body.contentLength() > 50L * 1024) {
                return "";
            }

            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    private String responseBodyToString(Response response) {
        // Non-2xx responses log an empty body; only successful ones are read.
        if (response == null || !response.isSuccessful()) {
            return "";
        }

        ResponseBody responseBody = response.body();

        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset charset = Charset.forName("utf-8");

        // An unknown length of -1 is not 0, so such bodies are still logged; reading from clone()
        // leaves the buffer intact for the caller.
        if (contentLength != 0) {
            return buffer.clone().readString(charset);
        } else {
            return "";
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Logging happens only after proceed returns; if it throws, nothing is logged for this
        // request.
        Response response = chain.proceed(request);

        LogUtils.info(String.format("请求链接：%s\n请求头：%s\n请求参数：%s\n请求响应%s",
                request.url(),
                requestHeadersToString(request),
                requestBodyToString(request),
                responseBodyToString(response))
        );

        return response;
    }
}
