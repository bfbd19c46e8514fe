/*
 * Describes a web page to open, with a title, a URL and whether the user must scroll to its end;
 * it is Serializable. getClause maps a TYPE code to one of five factory methods, and each builds a
 * fresh instance with a fixed URL. Codes it does not know give null.
 */
package com.sf.business.module.data;

import java.io.Serializable;

/**
 * 用于需要加载网络资源的数据实体
 * 如：H5网页
 *
 */
public class WebLoadData implements Serializable {
    public String title;
    public String url;
    public boolean isMustSlideEnd;


    public WebLoadData() {
    }

    public WebLoadData(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public WebLoadData(String title, String url, boolean isMustSlideEnd) {
        this.title = title;
        this.url = url;
        this.isMustSlideEnd = isMustSlideEnd;
    }


    /**
     * The switch labels used by getClause; its callers pass these codes.
     */
    public interface TYPE {
        // 用户协议
        int USER_AGREEMENT = 0x01;

        int FORBID = 0x02;

        int PRIVACY = 0x03;

        int INSURED = 0x04;

        /**
         * 在线客服
         */
        int ONLINE_SERVICE = 0x05;

    }

    /**
     * 获取协议的网络数据
     *
     * @param type 协议类型，见 {@link TYPE}
     */
    public static WebLoadData getClause(int type) {
        switch (type) {
            case TYPE.USER_AGREEMENT:
                return getUserAgreementClause();
            case TYPE.FORBID:
                return getForbidClause();
            case TYPE.PRIVACY:
                return getPrivacyClause();
            case TYPE.INSURED:
                return getInsuredClause();
            case TYPE.ONLINE_SERVICE:
                return getOnlineService();
            default:
                // Callers must handle null for any code other than 1 to 5.
                return null;
        }
    }

    public static WebLoadData getUserAgreementClause() {
        WebLoadData data = new WebLoadData();
        data.url = "https://clause.example/img/privacy/userAgreement.html";
        data.title = "用户协议";
        // Of the five factory methods, only the user agreement requires scrolling to the end.
        data.isMustSlideEnd = true;
        return data;
    }

    public static WebLoadData getForbidClause() {
        WebLoadData data = new WebLoadData();
        // No title is set, so title stays null for this page.
        data.url = "https://clause.example/img/privacy/forbid.html";
        return data;
    }

    public static WebLoadData getPrivacyClause() {
        WebLoadData data = new WebLoadData();
        data.url = "https://clause.example/img/privacy/privacy.html";
        data.title = "隐私政策";
        return data;
    }

    public static WebLoadData getInsuredClause() {
        WebLoadData data = new WebLoadData();
        data.title = "保价说明";
        // Loads from the app's bundled assets instead of the network.
        data.url = "file:///android_asset/serviceClause/insured.html";
        return data;
    }

    public static WebLoadData getOnlineService(){
        WebLoadData data = new WebLoadData();
        data.title = "在线客服";
        data.url = "https://YOUR_UDESK_SUBDOMAIN.udesk.cn/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID";
        return data;
    }

}
