/*
 * Declares the login presenter's actions: initialisation, login with credentials, and choosing the
 * user type code.
 */
package com.sf.business.module.user.login;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class LoginPresenter extends BasePresenter<LoginView, LoginModel> {
    abstract void init(Intent intent);

    abstract void login(String userName, String password);

    abstract void selectUserType(String userTypeValue);
}
