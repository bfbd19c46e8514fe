/*
 * Callbacks for the withdrawal presenter: show the formatted available amount, and close the
 * screen after a successful withdrawal.
 */
package com.sf.business.module.personalSetting.depositManagement.depositWithdrawal;

import android.text.SpannableString;

import com.sf.frame.base.BaseView;

public interface DepositWithdrawalView extends BaseView {

    void showAmountHint(SpannableString spanString);

    void closePage();
}
