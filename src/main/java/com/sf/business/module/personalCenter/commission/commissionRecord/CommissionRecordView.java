/*
 * Callbacks the presenter uses to update the screen, either taking a tab number from 1 to 3 or
 * being specific to one tab; the show methods receive the latest response and the accumulated
 * rows.
 */
package com.sf.business.module.personalCenter.commission.commissionRecord;

import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CommissionRecordView extends BaseView {
    void stopRefreshing(int currentTab);

    void setLoadMoreEnabled(boolean enabled, int currentTab);

    void showIncomeRecords(ListCommissionOrderNoV20detailBean data, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> aggregates);

    void showSendRecords(ListCommissionOrderNoV20detailBean data, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> aggregates);

    void showManualRecords(ListCommissionOrderNoV20detailBean data, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> aggregates);
}
