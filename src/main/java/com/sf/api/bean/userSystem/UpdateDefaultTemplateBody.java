/*
 * Body for switching a default template on or off, carrying the flag, the template type and an SMS
 * code. The only constructor sets all three fields, so every instance starts fully filled and can
 * then be adjusted through the setters.
 */
package com.sf.api.bean.userSystem;

public class UpdateDefaultTemplateBody {
    // 0 关闭、1 开启
    private Integer defaultFlag;
    // 1：短信模板、2：入柜模板
    private Integer templateType;
    private String smsCode;

    /**
     * Stores the arguments as given; a null flag or type is not rejected here.
     */
    public UpdateDefaultTemplateBody(Integer defaultFlag, Integer templateType, String smsCode) {
        this.defaultFlag = defaultFlag;
        this.templateType = templateType;
        this.smsCode = smsCode;
    }

    public Integer getDefaultFlag() {
        return defaultFlag;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setDefaultFlag(Integer defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }
}
