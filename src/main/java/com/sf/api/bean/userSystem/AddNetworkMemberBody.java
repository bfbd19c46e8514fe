/*
 * Request body for adding a member: name, member type as a string and phone, all set by the
 * constructor.
 */
package com.sf.api.bean.userSystem;

/**
 * 添加网点成员（店员）
 */
public class AddNetworkMemberBody {

    public String memberName;
    public String memberType;
    public String phone;

    public AddNetworkMemberBody(String memberName, String memberType, String phone) {
        this.memberName = memberName;
        this.memberType = memberType;
        this.phone = phone;
    }
}
