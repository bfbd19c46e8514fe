/*
 * Checks the four sign-up values and, when all are present, submits them as one body through the
 * model. A progress dialog stays up until the reply arrives. Success closes the screen, and
 * failure shows the server message.
 */
package com.sf.business.module.personalCenter.commission.signUp;

import android.content.Intent;
import android.text.TextUtils;

import app.frame.error.ApiCallback;

import com.sf.api.bean.finance.AddGuoSouBody;

public class SignUpPresenterImpl extends SignUpPresenter {

    @Override
    void handleIntent(Intent intent) {

    }

    /**
     * Runs only after submit has found every field non-empty.
     */
    private void doSignUp(String name, String phone, String idCard, String address){
        getView().showTipDialog("提交中...");
        AddGuoSouBody body = new AddGuoSouBody(name, phone, idCard, address);
        getModel().submitSignUp(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                // The progress dialog is dismissed on both paths before any other feedback is
                // shown.
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("签约成功");
                // onFinish closes the screen once the success toast is shown.
                getView().onFinish();
            }
        });
    }

    @Override
    void submit(String userName, String phone, String idCardNum, String address) {
        // TextUtils.isEmpty treats null and "" alike. The checks run in order and stop at the
        // first missing field, so if name and phone are both blank, only the name toast appears.
        if(TextUtils.isEmpty(userName)){
            getView().showToast("请输入用户名");
            return;
        }

        if(TextUtils.isEmpty(phone)){
            getView().showToast("请输入手机号");
            return;
        }

        if(TextUtils.isEmpty(idCardNum)){
            getView().showToast("请输入银身份证号");
            return;
        }

        if(TextUtils.isEmpty(address)){
            getView().showToast("请输入通讯地址");
            return;
        }

        doSignUp(userName, phone, idCardNum, address);
    }

    @Override
    protected SignUpModel createModel() {
        return new SignUpModel();
    }
}
