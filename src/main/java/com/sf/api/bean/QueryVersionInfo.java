package com.sf.api.bean;

/**
 * Every field is a String, including the flags, so compare by string value.
 */
public class QueryVersionInfo {
    public String remark;//  版本升级说明
    public String deviceVersion;//  安卓版本号
    public String deviceUrl;
    public String whetherUpdate;//  是否更新
    public String deviceUrl1;// 安卓更新包
    public String deviceUrl2;// ios 更新包
    public String delFlag;// 是否有效
}
