package app.net;

import app.frame.error.ApiException;
import app.frame.error.ErrorMessages;

import d.a0;
import d.c0;
import d.u;

import java.io.IOException;

/**
 * 错误代码处理
 */

public class ErrorCodeInterceptor implements u {

    /**
     * Any IOException from the rest of the chain becomes ApiException -10001. When c() is not 200,
     * it throws only if ErrorMessages has a message for that value; otherwise the response passes
     * through.
     */
    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 originalRequest = chain.m();

        c0 originalResponse;

        try {
            originalResponse = chain.c(originalRequest.g().b());
        } catch (IOException ex) {
            throw new ApiException(-10001, ErrorMessages.getMessage(-10001));
        }


        if (originalResponse.c() == 200) {
            return originalResponse;
        } else if (ErrorMessages.hasMessage(originalResponse.c())) {
            throw new ApiException(originalResponse.c(), ErrorMessages.getMessage(originalResponse.c()));
        } else {
            return originalResponse;
        }


    }
}
