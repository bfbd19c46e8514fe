package com.sf.business.module.personalCenter.collectionFee.courierDetails;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The waybill list is never reassigned, so the adapter built on it picks up later pages after a
 * notify.
 */
public class CourierDetailsModel extends BaseExecutor {
    private List<CourierDetailBean.ConsignFeeOrderAggregationVo> orderList = new ArrayList<>();
    private long total;

    public List<CourierDetailBean.ConsignFeeOrderAggregationVo> getOrderList() {
        return orderList;
    }

    /**
     * 服务端给出的运单总数
     */
    public long getTotal() {
        return total;
    }

    /**
     * Returns the size of the page received; page 1 replaces the cached rows.
     */
    void queryCourierDetails(CourierDetailBean.Body body, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCourierDetail(body).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            if (body.pageNum == 1) {
                orderList.clear();
            }
            total = result.total;
            if (result.data == null || result.data.getAggregation() == null) {
                return 0;
            }
            orderList.addAll(result.data.getAggregation());
            return result.data.getAggregation().size();
        }), callback);
    }
}
