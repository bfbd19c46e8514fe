/*
 * Declares the withdrawal presenter's actions for WithdrawView and WithdrawModel: checking an
 * amount against a balance, and init from the intent.
 */
package com.sf.business.module.personalCenter.myYb.withdraw;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class WithdrawPresenter extends BasePresenter<WithdrawView, WithdrawModel> {
    abstract void withdraw(String balance, String amount);

    abstract void init(Intent intent);
}
