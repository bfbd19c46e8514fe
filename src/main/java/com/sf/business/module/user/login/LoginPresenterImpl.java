/*
 * Holds the chosen user type and runs login in two steps: the credential request, then a
 * current-user fetch, before opening the home screen. The tip dialog shown at the start stays up
 * across both requests. It is dismissed by whichever step ends the flow.
 */
package com.sf.business.module.user.login;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.module.home.HomeActivity;

public class LoginPresenterImpl extends LoginPresenter {
    /**
     * Set by selectUserType; init sets it to 01 before any login.
     */
    private String userType;

    @Override
    void init(Intent intent) {
        selectUserType("01");
    }

    @Override
    void login(String userName, String password) {
        getView().showTipDialog("登录中...");
        getModel().login(userName, password, this.userType, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) throws Exception {
                // The tip dialog stays open here; enterHome dismisses it.
                enterHome();
            }

            @Override
            protected void onFailure(int code, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }
        });
    }

    @Override
    void selectUserType(String userTypeValue) {
        userType = userTypeValue;
        // A code other than 01, 02 or 07 is still stored but leaves the tab selection unchanged.
        switch (userType) {
            case "01":
                getView().selectTab(true, false, false);
                break;

            case "02":
                getView().selectTab(false, true, false);
                break;

            case "07":
                getView().selectTab(false, false, true);
                break;
        }
    }

    // 获取用户信息后进入首页
    void enterHome() {
        getModel().fetchUserInfo(new ApiCallback<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo userInfo) throws Exception {
                getView().dismissTipDialog();
                // The home screen opens only after the user info request succeeds. On failure the
                // user stays here with the error shown.
                getView().openIntent(new Intent(getView().getContext(), HomeActivity.class));
                getView().onFinish();
            }

            @Override
            protected void onFailure(int code, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }
        });
    }

    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }
}
