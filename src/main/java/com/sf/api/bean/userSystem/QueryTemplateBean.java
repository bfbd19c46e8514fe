/*
 * Holds one SMS template: its code, its text content and a checked flag. It implements
 * Serializable so instances can pass through Java serialization whole.
 */
package com.sf.api.bean.userSystem;

import java.io.Serializable;

public class QueryTemplateBean implements Serializable {

    //  isChecked: false,
    // smsCode: "PM00001",
    private Boolean    isChecked;
    private String smsCode;
    private String smsContent;

    public Boolean getChecked() {
        return isChecked;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

}
