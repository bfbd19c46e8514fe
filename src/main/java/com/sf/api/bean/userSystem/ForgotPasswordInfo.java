/*
 * Groups the four public string fields of a password reset: mobile, messageCaptcha, password and
 * uuid.
 */
package com.sf.api.bean.userSystem;

public class ForgotPasswordInfo {

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 短信验证码
     */
    public String messageCaptcha;

    /**
     * 新密码
     */
    public String password;

    /**
     * 全球唯一标示符
     */
    public String uuid;
}
