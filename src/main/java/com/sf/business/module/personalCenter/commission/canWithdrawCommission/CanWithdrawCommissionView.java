/*
 * Screen callbacks the presenter uses, each keyed by tab number: 1 income, 2 send, 3 manual. The
 * show methods receive the latest response bean and the tab's full accumulated row list.
 */
package com.sf.business.module.personalCenter.commission.canWithdrawCommission;

import com.sf.api.bean.finance.ListCommissionOrderYesV20detailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CanWithdrawCommissionView extends BaseView {
    void finishRefresh(int tabPosition);

    void showIncomeData(ListCommissionOrderYesV20detailBean listCommissionOrderYesV20detailBean, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> incomeList);

    /**
     * type is the tab number; false also shows that tab's footer.
     */
    void setLoadMoreEnabled(boolean isEnabled, int type);

    void showManualData(ListCommissionOrderYesV20detailBean listCommissionOrderYesV20detailBean, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> manualList);

    void showSendData(ListCommissionOrderYesV20detailBean listCommissionOrderYesV20detailBean, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> sendList);
}
