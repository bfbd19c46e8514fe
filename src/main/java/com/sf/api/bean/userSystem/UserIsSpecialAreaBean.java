package com.sf.api.bean.userSystem;

/**
 * 判断是否是偏远地区
 */
public class UserIsSpecialAreaBean {

    /**
     * 来源类型
     */
    public String sourceType;
}
