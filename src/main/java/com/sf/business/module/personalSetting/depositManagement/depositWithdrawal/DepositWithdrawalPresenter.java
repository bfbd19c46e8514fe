/*
 * Contract for the withdrawal presenter: the view hands over its launch intent to load the amount,
 * and passes the available total and the typed amount, both as text, to be checked before any
 * request.
 */
package com.sf.business.module.personalSetting.depositManagement.depositWithdrawal;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class DepositWithdrawalPresenter extends BasePresenter<DepositWithdrawalView, DepositWithdrawalModel> {

    /**
     * 校验提现信息，并向用户请求提现授权
     * @param totalAmount    可用总金额
     * @param withdrawAmount 待提款金额
     */
    public abstract void validateAndWithdraw(String totalAmount, String withdrawAmount);

    /**
     * Reads the amount extra from the intent and sends it back to the view formatted.
     */
    public abstract void loadIntentData(Intent intent);
}
