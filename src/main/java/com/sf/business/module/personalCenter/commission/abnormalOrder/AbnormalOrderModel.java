package com.sf.business.module.personalCenter.commission.abnormalOrder;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is never reassigned, so the adapter built on it picks up later pages after a notify.
 */
public class AbnormalOrderModel extends BaseExecutor {
    private List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> orderList = new ArrayList<>();

    /**
     * Returns the size of the page received; page 1 replaces the cached rows.
     */
    void queryOrders(String date, int pageNum, int pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionAppeal(date, date, null, pageNum, pageSize).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            if (pageNum == 1) {
                orderList.clear();
            }
            if (result.data == null || result.data.getAggregation() == null) {
                return 0;
            }
            orderList.addAll(result.data.getAggregation());
            return result.data.getAggregation().size();
        }), callback);
    }

    public List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> getOrderList() {
        return orderList;
    }
}
