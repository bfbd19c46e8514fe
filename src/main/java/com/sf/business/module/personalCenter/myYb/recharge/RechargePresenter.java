/*
 * Declares the two actions the recharge screen drives: parseIntent starts loading the amounts, and
 * pay submits the chosen amount.
 */
package com.sf.business.module.personalCenter.myYb.recharge;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.frame.base.BasePresenter;

import android.content.Intent;

public abstract class RechargePresenter extends BasePresenter<RechargeView, RechargeModel> {
    abstract void pay(ChargeMoneyBean bean);

    abstract void parseIntent(Intent intent);
}
