/*
 * Presenter for secret-key auth before outbound signing. loadIntentData stores the sign data and
 * loads the order. The order's commandType picks the first mode through switchAuthMode, and that
 * mode decides whether confirmed input is sent as a password or as an ID-card suffix. When
 * verification succeeds, the presenter turns off further validation and hands the sign data to
 * signOutOrder.
 */
package com.sf.business.module.dispatch.secretKeyAuth;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QueryCommandOrderInfo;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;

import app.frame.error.ApiCallback;

public class SecretKeyAuthPresenterImpl extends SecretKeyAuthPresenter {
    /**
     * Starts as false, meaning ID-card wording and idCard submission, until switchAuthMode sets
     * it.
     */
    private boolean passwordMode;

    @Override
    protected SecretKeyAuthModel createModel() {
        return new SecretKeyAuthModel();
    }

    @Override
    void onConfirm() {
        String input = getView().getInputContent();
        // Input shorter than six characters gets a toast worded for the current mode. Six or more
        // characters are sent.
        if (input.length() < 6) {
            getView().showToast(passwordMode ? "请先输入完整的口令，再确认" : "请先输入身份证后六位，再确认");
            return;
        }
        if (passwordMode) {
            verifyCode(input, null);
        } else {
            verifyCode(null, input);
        }
    }

    @Override
    void switchAuthMode(String method) {
        getView().clearInput();
        // "1" selects password mode and "2" selects ID-card mode. "3" selects password mode and
        // also shows the switch text. Any other value only clears the input and leaves the mode as
        // it was.
        switch (method) {
            case "2": {
                passwordMode = false;
                getView().showIdCardMode();
                break;
            }
            case "1": {
                passwordMode = true;
                getView().showPasswordMode();
                break;
            }
            case "3": {
                passwordMode = true;
                getView().showPasswordMode();
                getView().setSwitchVisible(true);
            }
        }
    }

    private void verifyCode(String commandCode, String idCard) {
        getView().showTipDialog("校验中...");
        getModel().checkSecretKey(commandCode, idCard, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                // The input is cleared after a failed check, so the next attempt starts empty.
                getView().clearInput();
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                // The sign data is marked as verified before it goes to signOutOrder.
                getModel().getSignData().isEnableValidation=false;//已验证，不再校验
                signOutOrder(getModel().getSignData(), true);
            }
        });
    }

    @Override
    void loadIntentData(Intent data) {
        ScanSignUiData signData = (ScanSignUiData) data.getSerializableExtra("intoData");
        getModel().setSignData(signData);
        loadOrderInfo();
    }

    private void loadOrderInfo() {
        getView().showTipDialog("加载数据...");
        getModel().loadCommandOrder(new ApiCallback<QueryCommandOrderInfo.Result>() {

            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(QueryCommandOrderInfo.Result data) throws Exception {
                getView().dismissTipDialog();
                // The server's commandType sets the starting mode before the order details are
                // drawn.
                switchAuthMode(data.commandType);
                getView().showOrderInfo(data);
            }
        });
    }

    @Override
    public void onCustomAction(String actionName, Object data) {
        super.onCustomAction(actionName, data);
        // 签回单提示 clears isNeedSignReceipt and then signs out again with false. 未开启收款提示 signs out
        // again with false and changes no flag.
        if ("签回单提示".equals(actionName)) {
            getModel().getSignData().isNeedSignReceipt=false;
            signOutOrder(getModel().getSignData(),false);
        } else if ("未开启收款提示".equals(actionName)) {
            signOutOrder(getModel().getSignData(),false);
        }
    }
}
