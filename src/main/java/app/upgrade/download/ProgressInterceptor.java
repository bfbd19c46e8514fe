/*
 * OkHttp interceptor that passes each request on unchanged and swaps the response body for a
 * ProgressResponseBody, so reading the body reports byte counts to the given listener.
 */
package app.upgrade.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {


    private ProgressListener listener;



    public ProgressInterceptor(ProgressListener listener){
        this.listener=listener;
    }



    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request=chain.request();
        Response response=chain.proceed(request);
        Response.Builder newBuild = response.newBuilder();
        newBuild.body(new ProgressResponseBody(response.body(), listener));
        return newBuild.build();
    }


}
