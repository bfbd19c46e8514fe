/*
 * Supplies OkHttp with an SSL socket factory and a hostname verifier that both defer to the
 * platform defaults. createSslSocketFactory builds a TLS context whose only trust manager is an
 * SslTrustManager. Each SslTrustManager looks up the default X509 trust manager once, when
 * constructed, and forwards every check to it. If no default is found, client and server checks
 * throw CertificateException and no issuers are accepted.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL工厂和证书管理，证书校验交由系统默认的信任管理器
 */
public class SslTrustManager implements X509TrustManager {

    /**
     * Looked up per instance; ApiFactory creates two instances, one inside createSslSocketFactory
     * and one passed directly to OkHttp.
     */
    private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

    /**
     * 生成安全套接字工厂，用于https请求
     */
    public static SSLSocketFactory createSslSocketFactory() {
        // On any exception the stack trace is printed and null is returned instead of a factory.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{
                    new SslTrustManager()
            }, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();

            return socketFactory;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取系统默认的证书信任管理器，获取失败时返回null
     */
    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found; null if there is none or initialization
            // throws.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (defaultTrustManager == null) {
            // Returns an empty array rather than null when no default manager exists.
            return new X509Certificate[0];
        }
        return defaultTrustManager.getAcceptedIssuers();
    }

    /**
     * 主机名校验使用系统默认的校验器
     */
    public static class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Fetches the default verifier on each call, so it is read at verification time rather
            // than when the object is created.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
