package app.net;

import app.common.LogUtils;

import d.a0;
import d.b0;
import d.c0;
import d.d0;
import d.s;
import d.u;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求日志记录
 */

public class LoggingInterceptor implements u {

    private String requestHeadersToString(a0 request) {
        if (request == null) {
            return "";
        }

        s headers = request.d();
        if (headers == null) {
            return "";
        }

        // 隐藏authorization请求头的值
        return headers.toString().replaceAll("(?im)^(authorization:).*$", "$1 ***");
    }

    private String requestBodyToString(a0 request) {
        if (request == null) {
            return "";
        }

        b0 body = request.a();
        if (body == null) {
            return "";
        }

        try {
            // The body is skipped when a() exceeds 50 * 1024 = 51200.
            if (body.a() > 50L * 1024) {
                return "";
            }

            Buffer buffer = new Buffer();
            body.g(buffer);
            return buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    private String responseBodyToString(c0 response) {
        if (response == null || !response.h()) {
            return "";
        }

        d0 responseBody = response.a();

        long contentLength = responseBody.d();
        BufferedSource source = responseBody.h();
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset charset = Charset.forName("utf-8");

        // A value of 0 logs nothing, and any other value reads the buffer. Reading a clone leaves
        // the buffered bytes in source unconsumed for the next reader.
        if (contentLength != 0) {
            return buffer.clone().readString(charset);
        } else {
            return "";
        }
    }

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 request = chain.m();
        // Logging happens only after the response arrives, so one entry holds both the request and
        // the response. Nothing is logged if this call throws.
        c0 response = chain.c(request);

        LogUtils.info(String.format("请求链接：%s\n请求头：%s\n请求参数：%s\n请求响应%s",
                request.i(),
                requestHeadersToString(request),
                requestBodyToString(request),
                responseBodyToString(response))
        );

        return response;
    }
}
