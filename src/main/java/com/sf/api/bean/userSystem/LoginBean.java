/*
 * Holds login input with userType preset to "01" and empty uuid and wxAuthorizationId; Result
 * holds the token and userType.
 */
package com.sf.api.bean.userSystem;

public class LoginBean {
    public String userName;
    public String password;
    public String userType = "01";
    public String uuid = "";
    public String wxAuthorizationId = "";

    public class Result {
        public String token;
        public String userType;
    }


}
