/*
 * Read-only name and phone number, exposed through getters with no setters.
 */
package com.sf.api.bean.userSystem;

/**
 * 站长信息
 */
public class StationOwnerBean {

    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
