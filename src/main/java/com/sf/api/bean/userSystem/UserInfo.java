/*
 * Flat record of user and network attributes, all held as public String fields, ids and types
 * included, with no accessors or conversion.
 */
package com.sf.api.bean.userSystem;

public class UserInfo {

    public String userId;
    public String businessType;
    public String networkId;
    public String networkName;
    public String phonenumber;
    public String nickName;
    public String userName;
    public String userType;
    public String parentUserType;
    public String sfApprovalStatus;
}
