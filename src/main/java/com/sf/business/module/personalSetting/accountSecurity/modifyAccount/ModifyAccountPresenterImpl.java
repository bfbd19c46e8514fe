/*
 * Validates the phone-change input, calls the model and reports results to the view. A successful
 * captcha request stores the server's uuid, which the later submit sends along with the phone and
 * captcha. A successful change shows a dialog, and onCustomAction, for any action type, returns to
 * the account security screen.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyAccount;

import android.content.Intent;
import android.text.TextUtils;

import app.frame.error.ApiCallback;

import com.sf.api.bean.GetUuidResult;
import com.sf.business.module.personalSetting.accountSecurity.AccountSecurityActivity;

public class ModifyAccountPresenterImpl extends ModifyAccountPresenter {
        /**
         * Null until a captcha request succeeds with a non-null uuid. A later success replaces it,
         * and a failure keeps the previous value.
         */
        private String uuid;

        @Override
        public void onCustomAction(String type, Object param) {
                super.onCustomAction(type, param);
                Intent intent = new Intent(getView().getContext(), AccountSecurityActivity.class);
                // If an account security screen is already in the task, CLEAR_TOP returns to it
                // and closes the screens above it; this screen then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getView().openIntent(intent);
                getView().onFinish();
        }

        @Override
        void sendCaptcha(String phone) {
                if (TextUtils.isEmpty(phone)) {
                        getView().showToast("手机号码不能为空");
                        return;
                }
                getModel().requestUuid(phone, new ApiCallback<GetUuidResult>() {
                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                                getView().showToast(msg);
                        }

                        @Override
                        protected void onSuccess(GetUuidResult data) throws Exception {
                                if (data != null && data.uuid != null) {
                                        uuid = data.uuid;
                                }
                        }
                });
        }

        @Override
        void modifyAccount(String accountNumber, String verificationCode) {
                // The captcha is checked before the phone, so when both are empty the user sees
                // the captcha message.
                if (TextUtils.isEmpty(verificationCode)) {
                        getView().showToast("验证码不能为空");
                        return;
                }
                if (TextUtils.isEmpty(accountNumber)) {
                        getView().showToast("手机号码不能为空");
                        return;
                }
                // uuid is whatever the last successful captcha request stored, and may be null.
                getModel().updateAccount(accountNumber, uuid, verificationCode, new ApiCallback<Object>() {
                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                                getView().showToast(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) throws Exception {
                                getView().showAlertDialog("", "修改成功", "确定", "", null);
                        }
                });
        }

        @Override
        protected ModifyAccountModel createModel() {
                return new ModifyAccountModel();
        }
}
