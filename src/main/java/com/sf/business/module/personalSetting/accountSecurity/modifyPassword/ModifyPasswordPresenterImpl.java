/*
 * Implements submitChange by forwarding the three strings to ModifyPasswordModel and reacting to
 * the reply. A failure shows the server message as a toast. Success clears the stored session,
 * turns off auto-login, closes every activity and opens the login screen, so the user signs in
 * again with the new password.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.frame.AppManager;
import app.frame.UserSession;
import app.frame.error.ApiCallback;

import com.sf.business.module.user.login.LoginActivity;
import com.sf.frame.base.BaseResult;

public class ModifyPasswordPresenterImpl extends ModifyPasswordPresenter {
    @Override
    protected ModifyPasswordModel createModel() {
        return new ModifyPasswordModel();
    }

    @Override
    public void submitChange(String old, String newPW, String cf) {
        getModel().changePassword(old, newPW, cf, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, @NonNull String message) throws Exception {
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(@NonNull BaseResult<Object> result) throws Exception {
                getView().showToast("密码修改成功，请重新登录");
                // Two UserSession classes are used: the app.frame one holds user info and the
                // session id, both set here to empty strings, while the app.user.session singleton
                // holds the auto-login flag.
                UserSession.setUserInfo("");
                UserSession.setSessionId("");
                app.user.session.UserSession.getInstance().setAutoLogin(false);
                AppManager.getInstance().finishAllActivities();
                // The login intent is opened after finishAllActivities, so that call does not
                // close it; onFinish then ends this screen.
                getView().openIntent(new Intent(getView().getContext(), LoginActivity.class));
                getView().onFinish();
            }
        });
    }
}
