/*
 * Returns refreshed text together with its length and message count, all set through the
 * constructor.
 */
package com.sf.api.bean.userSystem;

/**
 * @描述 短信模板刷新时的返回Bean
 */
public class SmsTemplateRefreshContent {
    private Integer length;
    private Integer smsNum;
    private String str;

    /**
     * Arguments come as text, length, count, an order different from the field declarations. With
     * no no-argument constructor, all three must be given.
     */
    public SmsTemplateRefreshContent(String str,Integer length,Integer smsNum) {
        this.str = str;
        this.length = length;
        this.smsNum = smsNum;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getSmsNum() {
        return smsNum;
    }

    public String getStr() {
        return str;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setSmsNum(Integer smsNum) {
        this.smsNum = smsNum;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
