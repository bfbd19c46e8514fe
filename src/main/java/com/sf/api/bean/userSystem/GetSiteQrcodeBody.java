/*
 * Carries a QR code type as a nullable Integer; the constructor requires it and the setter can
 * replace it.
 */
package com.sf.api.bean.userSystem;

public class GetSiteQrcodeBody {
    private Integer qrcodeType;

    public GetSiteQrcodeBody(Integer qrcodeType) {
        this.qrcodeType = qrcodeType;
    }

    public Integer getQrcodeType() {
        return qrcodeType;
    }

    public void setQrcodeType(Integer qrcodeType) {
        this.qrcodeType = qrcodeType;
    }
}
