/*
 * Holds the content string of a site QR code behind a getter and setter.
 */
package com.sf.api.bean.userSystem;

public class GetSiteQrcodeBean {
    private String qrcodeContent;

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    public void setQrcodeContent(String qrcodeContent) {
        this.qrcodeContent = qrcodeContent;
    }
}
