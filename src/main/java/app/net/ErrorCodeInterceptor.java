package app.net;

import app.frame.error.ApiException;
import app.frame.error.ErrorMessages;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

/**
 * 错误代码处理
 */

public class ErrorCodeInterceptor implements Interceptor {

    /**
     * Any IOException from the rest of the chain becomes ApiException -10001. When code() is not 200,
     * it throws only if ErrorMessages has a message for that value; otherwise the response passes
     * through.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Response originalResponse;

        try {
            originalResponse = chain.proceed(originalRequest.newBuilder().build());
        } catch (IOException ex) {
            throw new ApiException(-10001, ErrorMessages.getMessage(-10001));
        }


        if (originalResponse.code() == 200) {
            return originalResponse;
        } else if (ErrorMessages.hasMessage(originalResponse.code())) {
            originalResponse.close();
            throw new ApiException(originalResponse.code(), ErrorMessages.getMessage(originalResponse.code()));
        } else {
            return originalResponse;
        }


    }
}
