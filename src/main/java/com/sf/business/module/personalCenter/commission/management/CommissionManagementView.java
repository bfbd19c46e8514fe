/*
 * Callbacks the commission presenter uses to draw the summary and each tab's order list. Each list
 * call receives the model's stored list for that tab, which may be empty.
 */
package com.sf.business.module.personalCenter.commission.management;

import com.sf.api.bean.finance.GetWithdrawalSumBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CommissionManagementView extends BaseView {
    void showSummary(GetWithdrawalSumBean sum);

    void showCanWithdrawList(List<ListCommissionOrderNoV2Bean.AggregationDTO> list);

    void showAbnormalList(List<ListCommissionOrderNoV2Bean.AggregationDTO> list);

    void showIneffectiveList(List<ListCommissionOrderNoV2Bean.AggregationDTO> list);
}
