/*
 * Builds Retrofit services and OkHttp client builders. createClientBuilder sets fixed timeouts,
 * TLS through SslTrustManager and the given interceptors. createService binds a client to a base
 * URL with Gson conversion and RxJava2 call adapters.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * 网络请求工厂，用于获取一个Service对象及客户端构建器
 */

public class ApiFactory {

    /**
     * A new Retrofit instance is built on every call, so services share nothing but the
     * okHttpClient passed in.
     */
    public static <T> T createService(String baseUrl, OkHttpClient okHttpClient, Class<T> service) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(okHttpClient);

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(service);
    }

    /**
     * Returns the builder unfinished so callers can still change it. Each interceptor is passed to
     * addInterceptor() in argument order, and a null or empty array passes none.
     */
    public static OkHttpClient.Builder createClientBuilder(Interceptor... interceptors) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect times out after 5 seconds; reads and writes each after 30 seconds.
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        // Certificate checks go to the platform default trust manager through SslTrustManager, and
        // hostname checks to the platform default verifier.
        clientBuilder.sslSocketFactory(SslTrustManager.createSslSocketFactory(), new SslTrustManager());
        clientBuilder.hostnameVerifier(new SslTrustManager.SystemHostnameVerifier());

        //添加拦截器
        if (interceptors != null && interceptors.length > 0) {
            for (Interceptor i : interceptors) {
                clientBuilder.addInterceptor(i);
            }

        }

        return clientBuilder;

    }
}
