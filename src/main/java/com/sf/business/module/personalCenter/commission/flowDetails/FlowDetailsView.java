/*
 * The flow screen the presenter drives: an account summary, a paged list with refresh and
 * load-more controls, and a filter dialog.
 */
package com.sf.business.module.personalCenter.commission.flowDetails;

import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 收支流水：汇总、分页列表与筛选条件。
 */
public interface FlowDetailsView extends BaseView {
    void showAccountSummary(AccountIncomeExpensesBean data);

    /**
     * Called after every page request, whether it succeeds or fails.
     */
    void finishRefreshAndLoad();

    void setLoadMoreEnabled(boolean isEnableLoadMore);

    void showFlowDetails(List<FlowDetailsBean> beans);

    void showFilterDialog(FlowDetailsBean.Body data);
}
