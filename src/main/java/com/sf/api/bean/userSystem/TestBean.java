/*
 * Serializable pair of name and phone number, set once by the constructor and read through
 * getters, so it can be stored as a Serializable extra.
 */
package com.sf.api.bean.userSystem;

import java.io.Serializable;

/**
 * 姓名与手机号
 */
public class TestBean implements Serializable {

    private String name;
    private String phoneNum;

    public TestBean(String name, String phoneNum) {
        this.name = name;
        this.phoneNum = phoneNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
