/*
 * Callbacks the personal presenter uses to hand the fetched profile and balance to
 * PersonalFragment, which ignores null beans.
 */
package com.sf.business.module.home.personal;

import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.frame.base.BaseView;

public interface PersonalView extends BaseView {

    void showNetworkInfo(NetworkBaseInfoByUserIdBean bean);

    void showAccountBalance(GetSiteAccountBalanceBean bean);

}
