/*
 * Declares the recharge screen's two actions: loading packages and paying for a chosen package,
 * which may be null.
 */
package com.sf.business.module.notice.recharge;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.frame.base.BasePresenter;

public abstract class SmsRechargePresenter extends BasePresenter<SmsRechargeView, SmsRechargeModel> {

    abstract void requestPay(ChargeMoneyBean money);

    abstract void loadData();

}
