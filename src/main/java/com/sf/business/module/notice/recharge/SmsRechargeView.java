/*
 * Callbacks the recharge presenter drives: showing the package list, and finishing once the
 * payment-success event arrives.
 */
package com.sf.business.module.notice.recharge;

import com.sf.api.bean.finance.ChargeMoneyBean;

import java.util.List;

import com.sf.frame.base.BaseView;

public interface SmsRechargeView extends BaseView {

    void showChargeMoneyList(List<ChargeMoneyBean> moneys);

    void onPaySuccess();

}
