/*
 * Wraps one UserInfo object in the public field user.
 */
package com.sf.api.bean.userSystem;

public class GetUserInfo {
    public UserInfo user;
}
