/*
 * Holds one courier entry returned by a search: avatar, company id and logo, courier id, user id,
 * name, phone and a bound flag. Each is a private String behind a plain getter and setter. No
 * field has a default, so anything a response leaves out reads back as null.
 */
package com.sf.api.bean.userSystem;

/**
 * 快递员搜索结果
 */
public class ExpressManBySearchValueBean {

    /**
     * 快递员头像
     */
    private String avatar;

    /**
     * 快递公司id
     */
    private String expressId;

    /**
     * 快递员id
     */
    private String expressManId;

    /**
     * 是否已绑定
     */
    private String isBangDing;

    /**
     * 快递公司logo
     */
    private String logisticsCompanyImg;

    /**
     * 快递员名称
     */
    private String name;

    /**
     * 快递员手机号
     */
    private String phone;

    /**
     * 快递员用户id
     */
    private String userId;


    public String getAvatar() {
        return avatar;
    }

    /**
     * expressId identifies the company, which logisticsCompanyImg pictures, not the courier; the
     * courier's own ids are expressManId and userId.
     */
    public String getExpressId() {
        return expressId;
    }

    public String getExpressManId() {
        return expressManId;
    }

    /**
     * isBangDing is text rather than a boolean, so callers must compare its string value, and an
     * unset value is null rather than false.
     */
    public String getIsBangDing() {
        return isBangDing;
    }

    public String getLogisticsCompanyImg() {
        return logisticsCompanyImg;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressManId(String expressManId) {
        this.expressManId = expressManId;
    }

    public void setIsBangDing(String isBangDing) {
        this.isBangDing = isBangDing;
    }

    public void setLogisticsCompanyImg(String logisticsCompanyImg) {
        this.logisticsCompanyImg = logisticsCompanyImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
