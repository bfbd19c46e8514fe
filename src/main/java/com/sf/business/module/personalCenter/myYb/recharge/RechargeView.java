/*
 * Callbacks the recharge presenter uses to render the amount list and to finish after payment.
 */
package com.sf.business.module.personalCenter.myYb.recharge;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface RechargeView extends BaseView {
    void showChargeMoneys(List<ChargeMoneyBean> chargeMoneys);

    void onPaySuccess();
}
