/*
 * Bundles an SMS text with its character count, message count, address, phone and time, all filled
 * by one seven-argument constructor and then exposed through plain accessors. No count is derived
 * here: length and smsNum hold whatever the caller passed.
 */
package com.sf.api.bean.userSystem;

public class SmsTemplateContent {
    /**
     * Arguments map to the fields in order, with outTime stored in the field outtime. Swapping two
     * String arguments such as address and phone still compiles but stores each value in the
     * other's field.
     */
    public SmsTemplateContent(String content,Integer length,Integer smsNum,String address,String phone,String outTime,Boolean hasTime) {
        this.content = content;
        this.length = length;
        this.smsNum = smsNum;
        this.address = address;
        this.phone = phone;
        this.outtime = outTime;
        this.hasTime = hasTime;
    }

    //短信内容
    private String content;
    //短信字符数
    private Integer length;
    //短信条数
    private Integer smsNum;
    //地点
    private String address;
    //电话
    private String phone;
    private String outtime;

    private Boolean hasTime;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public Boolean getHasTime() {
        return hasTime;
    }

    public Integer getLength() {
        return length;
    }

    public String getOuttime() {
        return outtime;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSmsNum() {
        return smsNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasTime(Boolean hasTime) {
        this.hasTime = hasTime;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsNum(Integer smsNum) {
        this.smsNum = smsNum;
    }
}
