/*
 * Carries identity-card details (name, number, birthday, sex, address, nation and a raw
 * switchIdCard string) as public fields, plus a nested Request that sends only the card photo's
 * avatarUrl.
 */
package com.sf.api.bean.userSystem;

public class CertificationIDCardBean {
    /**
     * 开关的身份证信息(String)
     */
    public String switchIdCard;

    /**
     * 名字
     */
    public String userName;

    /**
     * 身份证号
     */
    public String identityNo;

    /**
     * 生日
     */
    public String birthday;

    /**
     * 性别：女 、男
     */
    public String sex;

    /**
     * 地址
     */
    public String identityAddress;

    /**
     * 民族
     */
    public String nation;

    /**
     * 请求
     */
    public static class Request {
        // 身份证照片
        public String avatarUrl;
    }
}
