/*
 * Fetches the fee records of one waybill into a single list that the view receives on every call.
 * A result code other than 200 raises an ApiException before records is touched, so the earlier
 * rows remain.
 */
package com.sf.business.module.personalCenter.myYb.shippingRecords;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class ShippingRecordsModel extends BaseExecutor {
    /**
     * Never reassigned, so the adapter keeps this same list between reloads.
     */
    private List<ShippingRecordsBean.Response> records = new ArrayList<>();

    public List<ShippingRecordsBean.Response> getRecords() {
        return records;
    }

    /**
     *  获取运单的费用记录
     */
    void queryRecords(String orderId, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getShippingRecords(orderId).map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);
            // Runs only after the code check, so records changes only on a 200 result.
            CollectionUtils.replaceList(records, result.data);
            return true;
        }), callback);
    }
}
