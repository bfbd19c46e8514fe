/*
 * Holds the loaded ready orders and turns the send-order API calls into results for the presenter.
 * Each call maps a non-200 response to an ApiException inside the stream before execute hands it
 * to the callback. Error messages returned by queryReadyStates are kept per order id and copied
 * onto orders as remarks when a page is later loaded, so a failed item shows its reason after the
 * list refreshes. Selection is stored on the order objects themselves.
 */
package com.sf.business.module.dispatch.oneKeyHandover;

import app.net.ApiServices;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneKeyHandoverModel extends BaseExecutor {

    private List<SendOrderReadyInput> orders = new ArrayList<>();
    /**
     * Filled by cacheRemarks and read by applyRemarks. Nothing in this class removes entries, so a
     * message stays for that order id until a later response overwrites it.
     */
    private Map<String /*orderId*/, String /*备注*/> remarkMap = new HashMap<>();

    private void applyRemarks(List<SendOrderReadyInput> orders) {
        if (!CollectionUtils.isCollectionEmpty(orders)) {
            for (SendOrderReadyInput order : orders) {
                // Overwrites every order's remark, so an order with no cached message ends up with
                // a null remark and its row hides the text.
                order.remark = remarkMap.get(order.orderId);
            }
        }
    }

    private void cacheRemarks(List<SendOrderReadyInput.Result> results) {
        if (!CollectionUtils.isCollectionEmpty(results)) {
            for (SendOrderReadyInput.Result result : results) {
                remarkMap.put(result.orderId, result.errorMsg);
            }
        }
    }

    void batchHandover(List<String> orderIds, ApiCallback<Boolean> callback) {
        SendOrderReadyInput.Request request = new SendOrderReadyInput.Request();
        request.orderIds = orderIds;
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .sendOrderReady(request)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return Boolean.TRUE;
                }), callback);
    }

    void batchDelete(List<String> orderIds, ApiCallback<Boolean> callback) {
        SendOrderReadyInput.Request request = new SendOrderReadyInput.Request();
        request.orderIds = orderIds;
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .queryReadyStates(request)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // 把失敗返回數據保存
                    cacheRemarks(result.data);
                    return Boolean.TRUE;
                }), callback);
    }

    /**
     * Returns the live list rather than a copy. The presenter clears it and appends to it during
     * paging.
     */
    public List<SendOrderReadyInput> getOrders() {
        return orders;
    }
    public List<String> getSelectedIds() {
        if (!CollectionUtils.isCollectionEmpty(orders)) {
            List<String> ids = new ArrayList<>();
            for (SendOrderReadyInput order : orders) {
                if (order.isSelected()) ids.add(order.orderId);
            }
           if(!CollectionUtils.isCollectionEmpty(ids)){
               return ids;
           }
        }
        // Returns null, not an empty list, when nothing is loaded or nothing is selected. Callers
        // test the result with isCollectionEmpty.
        return null;
    }

    public void selectAll(boolean selectAll) {
        if (!CollectionUtils.isCollectionEmpty(orders)) {
            for (SendOrderReadyInput order : orders) {
                order.setSelected(selectAll);
            }
        }
    }

    void loadOrders(int pageIndex, int pageSize, ApiCallback<List<SendOrderReadyInput>> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .queryReadySubmit(pageIndex, pageSize)
                .map(result -> {
                    if (result.code != 200) throw new ApiException(result.code, result.msg);
                    // Remarks are applied before the callback runs, so rows are bound with them
                    // already set.
                    applyRemarks(result.data);
                    return result.data;
                }), callback);
    }

}
