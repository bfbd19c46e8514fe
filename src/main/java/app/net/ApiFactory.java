package app.net;

import d.u;
import d.x;

import f.s;
import f.x.a.h;
import f.y.a.a_2;

import java.util.concurrent.TimeUnit;

/**
 * 网络请求工厂，用于获取一个Service对象及客户端构建器
 */

public class ApiFactory {

    /**
     * Returns the builder unfinished so callers can still change it. Each interceptor is passed to
     * a() in argument order, and a null or empty array passes none.
     */
    public static <T> T createService(String baseUrl, x okHttpClient, Class<T> service) {
        s.b_2 retrofitBuilder = new s.b_2();
        retrofitBuilder.c(baseUrl);
        retrofitBuilder.b(a_2.f());
        retrofitBuilder.a(h.d());
        retrofitBuilder.g(okHttpClient);

        s retrofit = retrofitBuilder.e();
        return retrofit.b(service);
    }

    public static x.b_2 createClientBuilder(u... interceptors) {
        x.b_2 clientBuilder = new x.b_2();
        clientBuilder.c(5, TimeUnit.SECONDS);
        clientBuilder.e(30, TimeUnit.SECONDS);
        clientBuilder.g(30, TimeUnit.SECONDS);
        // Certificate and hostname checks both defer to the platform defaults through
        // SslTrustManager.
        clientBuilder.f(SslTrustManager.createSslSocketFactory(), new SslTrustManager());
        clientBuilder.d(new SslTrustManager.SystemHostnameVerifier());

        //添加拦截器
        if (interceptors != null && interceptors.length > 0) {
            for (u i : interceptors) {
                clientBuilder.a(i);
            }

        }

        return clientBuilder;

    }
}
