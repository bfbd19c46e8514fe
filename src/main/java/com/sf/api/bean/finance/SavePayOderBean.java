/*
 * Read-only payment parameters parsed from JSON, with string fields and getters only.
 */
package com.sf.api.bean.finance;

import com.google.gson.annotations.SerializedName;

/**
 * 下单后返回的微信支付参数（JSON 字符串解析而来）
 */
public class SavePayOderBean {

    private String appid;
    private String noncestr;
    /**
     * Java forbids package as a field name, so Gson maps the JSON key package onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
