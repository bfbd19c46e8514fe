/*
 * Public uuid, captcha and phone strings, with no accessors or checks.
 */
package com.sf.api.bean.userSystem;

public class UpdatePhoneNumInfo {
    public String uuid;
    public String captcha;
    public String phone;

}
