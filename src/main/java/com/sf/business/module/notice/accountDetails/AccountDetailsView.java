/*
 * View contract for account details: the presenter passes it the loaded rows, which may be empty.
 */
package com.sf.business.module.notice.accountDetails;

import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface AccountDetailsView extends BaseView {
    void showAccountDetails(List<SmssettingsV2AccountDetailBean> list);
}
