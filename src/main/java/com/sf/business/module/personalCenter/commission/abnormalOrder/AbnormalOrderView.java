package com.sf.business.module.personalCenter.commission.abnormalOrder;

import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * Shows the abnormal (appeal) commission orders of one date.
 */
public interface AbnormalOrderView extends BaseView {
    void showOrders(List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> list);
}
