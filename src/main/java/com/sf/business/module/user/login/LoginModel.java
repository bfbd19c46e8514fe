/*
 * Performs the login request and the current-user lookup for the login screen. A successful login
 * records the session token and user details in UserSession and turns on auto login before the
 * callback receives true.
 */
package com.sf.business.module.user.login;

import app.util.AesCrypto;
import app.util.JsonUtil;
import app.frame.UserSession;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.LoginBean;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.frame.base.BaseExecutor;

public class LoginModel extends BaseExecutor {
    void login(String userName, String password, String userType, ApiCallback<Boolean> callback) {
        LoginBean loginBody = new LoginBean();
        loginBody.userName = userName;
        // Only the encrypted form of the password is placed in the request body.
        loginBody.password = AesCrypto.encrypt(password);
        loginBody.userType = userType;

        execute(ApiServices.getInstance().getUserSystemApi().login(loginBody).map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);

            // 保存登录令牌
            UserSession.setSessionId(result.data.token);
            // 保存登录用户信息
            loginBody.userType = result.data.userType;
            UserSession.setUserInfo(JsonUtil.toJson(loginBody));
            // 开启自动登录
            app.user.session.UserSession.getInstance().setAutoLogin(true);

            return true;
        }), callback);
    }

    void fetchUserInfo(ApiCallback<UserInfo> callback) {
        // The API observable goes to the executor unchanged; the callback receives whatever user
        // info it emits.
        execute(ApiServices.getInstance().getUserSystemApi().getCurrentUserInfo(), callback);
    }
}
