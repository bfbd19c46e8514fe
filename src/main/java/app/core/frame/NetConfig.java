/*
 * Lets a system property override the API base URL and move hard-coded absolute URLs onto the same
 * host; with the property unset or empty, both methods keep the value they are given.
 */
package app.core.frame;

import android.text.TextUtils;

import app.frame.UserSession;

/**
 * 网络配置: 设置接口的基础网址
 */
public class NetConfig {

    /**
     * 系统属性: 设置后取代应用写定的基础网址（如本机的测试服务）
     */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    /**
     * 保存基础网址，各接口服务通过 UserSession.getBaseUrl() 读取
     */
    public static void setBaseUrl(String baseUrl) {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        UserSession.setBaseUrl(TextUtils.isEmpty(configured) ? baseUrl : configured);
    }

    /**
     * 写定的占位主机上的网址（如上传的图片）: 设置了基础网址属性时改指向该处
     */
    public static String resolve(String url) {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        return TextUtils.isEmpty(configured) ? url : configured + url.replaceFirst("^https?://[^/]+", "");
    }
}
