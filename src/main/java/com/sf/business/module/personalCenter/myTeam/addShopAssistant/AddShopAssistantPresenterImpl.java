/*
 * Validates the name and phone typed on the add-member screen and sends them through the model
 * only when every check passes. A progress dialog stays up while the request runs. The reply
 * closes that dialog and then either shows the server message or reports success to the view.
 */
package com.sf.business.module.personalCenter.myTeam.addShopAssistant;

import app.frame.error.ApiCallback;
import app.util.Validators;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.AddNetworkMemberBody;

public class AddShopAssistantPresenterImpl extends AddShopAssistantPresenter {

    private void submitMember(String name, String phone) {
        getView().showTipDialog("提交中...");
        AddNetworkMemberBody bean = new AddNetworkMemberBody(name, "1", phone);
        getModel().addMember(bean, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                // The server message is shown in a dialog, and the screen stays open for another
                // try.
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean success) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("添加成功");
                // Called last because the activity finishes in this callback.
                getView().onSubmitSuccess();
            }
        });
    }

    @Override
    protected AddShopAssistantModel createModel() {
        return new AddShopAssistantModel();
    }

    @Override
    void submit(String name, String phone) {
        // The checks run in order and stop at the first failure, so an empty name with a bad phone
        // reports only the name.
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入员工姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入员工手机号");
            return;
        }

        if (!Validators.isPhoneOrTel(phone)) {
            getView().showToast("请输入正确的手机号码");
            return;
        }

        submitMember(name, phone);
    }

    @Override
    void parseIntent(Intent intent) {

    }
}
