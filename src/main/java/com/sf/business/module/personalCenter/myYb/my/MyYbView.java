/*
 * View contract for the balance screen; implementations receive the model's stored balance, which
 * can be null.
 */
package com.sf.business.module.personalCenter.myYb.my;

import com.sf.api.bean.finance.GetNetworkAccountBalanceBean;
import com.sf.frame.base.BaseView;

public interface MyYbView extends BaseView {

    void showBalance(GetNetworkAccountBalanceBean balance);
}
