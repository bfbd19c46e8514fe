/*
 * Five string fields with plain accessors, set one by one after construction; the class itself
 * neither fills nor checks any of them.
 */
package com.sf.api.bean.userSystem;

/**
 * @描述 短信模板填充详情
 */
public class SmsTemplateDetailsBean {
    /**
     * The field keeps its underscore, so its accessors are getTake_code and setTake_code, unlike
     * takeCode in SendRecordBean and SmssettingsV2SendDetailBean.
     */
    private String take_code;
    private String phone;
    private String address;
    private String outtime;
    private String smsContent;

    public String getAddress() {
        return address;
    }

    public String getOuttime() {
        return outtime;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public String getTake_code() {
        return take_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }
}
