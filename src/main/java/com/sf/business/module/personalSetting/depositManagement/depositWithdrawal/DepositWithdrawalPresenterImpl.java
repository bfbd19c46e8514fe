/*
 * Checks a typed withdrawal amount against the available total, asks for confirmation, then builds
 * and submits the request. validateAndWithdraw stops at the first failed check with a toast;
 * otherwise it shows a confirmation dialog carrying the amount text. onCustomAction builds the
 * request from the logged-in user and the amount in data, and shows a progress tip while it runs.
 * On success it toasts and closes the page; on failure it hides the tip and shows the server
 * message.
 */
package com.sf.business.module.personalSetting.depositManagement.depositWithdrawal;

import app.frame.UserSession;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.sf.api.bean.finance.WithdrawalInfo;
import com.sf.api.bean.userSystem.LoginBean;

public class DepositWithdrawalPresenterImpl extends DepositWithdrawalPresenter {

    @Override
    public void onCustomAction(String action, Object data) {
        super.onCustomAction(action, data);
        getView().showTipDialog("提现中...");
        LoginBean userInfo = UserSession.getUserInfo();
        WithdrawalInfo withdrawalInfo = new WithdrawalInfo();
        // userType is held as text on the session and must parse as an int.
        withdrawalInfo.userType = Integer.parseInt(userInfo.userType);
        withdrawalInfo.withdrawalMoney = Double.parseDouble((String) data);
        // Both constants are sent as given.
        withdrawalInfo.withdrawalType = 3L;
        withdrawalInfo.wxCode = "android";
        getModel().requestWithdrawal(withdrawalInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("提现成功");
                getView().closePage();
            }
        });
    }

    @Override
    public void validateAndWithdraw(String totalAmount, String withdrawAmount) {
        // 判断用户输入的金额是否合规
        if (TextUtils.isEmpty(withdrawAmount)) {
            getView().showToast("请输入提现金额");
            return;
        } else if (Double.parseDouble(withdrawAmount) <= 0) {
            getView().showToast("提现金额要大于0");
            return;
        } else if (Double.parseDouble(totalAmount) < Double.parseDouble(withdrawAmount)) {
            getView().showToast("可提现余额不足");
            return;
        }

        // 向用户请求提现授权
        getView().showAlertDialog("温馨提示", "确认提现到微信？", "确定", null, withdrawAmount);
    }

    @Override
    public void loadIntentData(Intent intent) {
        // The span covers only index 0, the currency sign, at half size; the view strips that sign
        // again to get the plain amount.
        String dataString = intent.getStringExtra("intoData");
        SpannableString spanString = new SpannableString("￥" + dataString);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
        spanString.setSpan(relativeSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getView().showAmountHint(spanString);
    }

    @Override
    protected DepositWithdrawalModel createModel() {
        return new DepositWithdrawalModel();
    }
}
