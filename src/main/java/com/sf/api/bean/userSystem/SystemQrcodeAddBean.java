/*
 * Mutable carrier pairing a parent id with QR code content, both kept as strings with no
 * validation.
 */
package com.sf.api.bean.userSystem;

public class SystemQrcodeAddBean {
    private String parentId;
    private String qrcodeContent;

    /**
     * Leaves both fields null until the setters run.
     */
    public SystemQrcodeAddBean() {
    }

    public String getParentId() {
        return parentId;
    }

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setQrcodeContent(String qrcodeContent) {
        this.qrcodeContent = qrcodeContent;
    }
}
