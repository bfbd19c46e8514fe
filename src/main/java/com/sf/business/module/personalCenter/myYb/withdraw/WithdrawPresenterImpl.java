/*
 * Validates a withdrawal amount, asks the user to confirm, then submits it through the model.
 * withdraw only shows toasts or a confirmation alert, and the request itself starts from
 * onCustomAction. On success the view is told to close itself.
 */
package com.sf.business.module.personalCenter.myYb.withdraw;

import android.content.Intent;
import android.text.TextUtils;

import app.frame.error.ApiCallback;

import com.sf.api.bean.finance.AddWithdrawalBody;

public class WithdrawPresenterImpl extends WithdrawPresenter {
    @Override
    protected WithdrawModel createModel() {
        return new WithdrawModel();
    }

    @Override
    void init(Intent intent) {
    }

    private void doWithdraw(String amount) {
        getView().showTipDialog("提现中...");
        AddWithdrawalBody body = new AddWithdrawalBody(amount, 2, 1);
        getModel().submitWithdrawal(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("提现成功");
                getView().onWithdrawSuccess();
            }
        });
    }


    @Override
    public void onCustomAction(String action, Object param) {
        super.onCustomAction(action, param);
        // Every action starts a withdrawal, so param must be the amount String, like the one
        // withdraw passes to showAlertDialog.
        doWithdraw((String) param);
    }

    @Override
    void withdraw(String balance, String amount) {
        // The checks run in order and stop at the first failure. Balance "10" with amount "12.5"
        // passes the first two checks, then 10.0 < 12.5 shows the insufficient-balance toast.
        if (TextUtils.isEmpty(amount)) {
            getView().showToast("请输入提现金额");
        } else if (Double.parseDouble(amount) <= 0) {
            getView().showToast("提现金额要大于0");
        } else if (Double.parseDouble(balance) < Double.parseDouble(amount)) {
            getView().showToast("可提现余额不足");
        } else {
            getView().showAlertDialog("温馨提示", "确认提现到微信？", "确定", null, amount);

        }


    }
}
