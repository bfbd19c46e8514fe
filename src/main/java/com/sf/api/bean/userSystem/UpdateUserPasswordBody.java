/*
 * Holds password, repeated password and old password; nothing here compares password with
 * passwordRepeat.
 */
package com.sf.api.bean.userSystem;

public class UpdateUserPasswordBody {

    public String password;
    public String passwordRepeat;
    // 旧密码
    public String orlPassword;
}
