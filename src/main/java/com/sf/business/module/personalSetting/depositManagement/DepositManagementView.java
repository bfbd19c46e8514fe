/*
 * Callbacks the deposit presenter uses to push the refundable amount as text and the record list,
 * which is null after a failed request.
 */
package com.sf.business.module.personalSetting.depositManagement;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface DepositManagementView extends BaseView {
    void showDepositList(List<DepositManagementListBean.DataDTO> list);
    void showSiteDeposit(String money);
}
