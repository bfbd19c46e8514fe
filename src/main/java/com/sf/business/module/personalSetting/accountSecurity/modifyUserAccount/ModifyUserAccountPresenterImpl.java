/*
 * Drives the account screen. loadUserName reads stored login info, fetchUuid asks the server for a
 * uuid and keeps it in the uuid field, and verifyCode sends that uuid with the typed code. The
 * uuid field links the two calls, so a code check uses the uuid from the latest successful fetch.
 * A correct code opens ModifyAccountActivity, and any failure shows the server message as a toast.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.frame.UserSession;
import app.frame.error.ApiCallback;

import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.userSystem.LoginBean;
import com.sf.business.module.personalSetting.accountSecurity.modifyAccount.ModifyAccountActivity;

public class ModifyUserAccountPresenterImpl extends ModifyUserAccountPresenter {
    @Override
    protected ModifyUserAccountModel createModel() {
        return new ModifyUserAccountModel();
    }

    void navigateToModifyAccount() {
        getView().openIntent(new Intent(getView().getContext(), ModifyAccountActivity.class));
    }

    @Override
    void verifyCode(String code) {
        // Repeats the activity's empty check, so a direct caller gets a toast instead of a
        // request.
        if (TextUtils.isEmpty(code)) {
            getView().showToast("验证码不能为空");
            return;
        }
        getModel().checkVerifyCode(uuid, code, new ApiCallback<Object>() {
            @Override
            protected void onFailure(int code, @NonNull String message) throws Exception {
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(@NonNull Object data) throws Exception {
                navigateToModifyAccount();
            }
        });

    }

    /**
     * Null until a fetchUuid succeeds with a non-null uuid; a failed fetch or a null uuid leaves
     * the earlier value in place.
     */
    private String uuid;

    @Override
    void fetchUuid() {
        getModel().fetchUuid(new ApiCallback<GetUuidResult>() {
            @Override
            protected void onFailure(int code, @NonNull String message) throws Exception {
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(@NonNull GetUuidResult result) throws Exception {
                // Both null checks guard the assignment, so only a reply that carries a uuid
                // replaces the stored one.
                if (result != null) {
                    String data = result.uuid;
                    if (data != null) {
                        uuid = data;
                    }
                }
            }
        });
    }

    /**
     * Copy of the name last shown; only loadUserName writes it.
     */
    private String userName;

    @Override
    void loadUserName() {
        LoginBean data;
        // When no login info is stored or its userName is null, nothing is shown and the title
        // keeps its layout text.
        if ((data = UserSession.getUserInfo()) != null) {
            if (data.userName != null) {
                userName = data.userName;
                getView().showUserName(userName);
            }
        }
    }
}
