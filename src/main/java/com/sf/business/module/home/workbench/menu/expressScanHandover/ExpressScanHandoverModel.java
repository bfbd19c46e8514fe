/*
 * Turns the server's ready-to-submit orders into handover rows, keeps them in one list across
 * pages, tracks per-row selection and submits the selected order ids. The presenter fills the list
 * with loadOrders, changes selection through selectAll or the beans directly, then passes
 * getSelectedIds to handover. Both requests go through the inherited execute, and any response
 * code other than 200 becomes an ApiException that reaches the callback's failure path.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover;

import app.net.ApiServices;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.util.Validators;

import com.sf.api.bean.sendOrder.ExpressScanHandoverBean;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scanned parcels waiting for handover; the list is shared with the adapter by reference.
 */
public class ExpressScanHandoverModel extends BaseExecutor {

    private final List<ExpressScanHandoverBean> orders = new ArrayList<>();

    public List<ExpressScanHandoverBean> getOrders() {
        return orders;
    }

    /**
     * Page 1 replaces the list, later pages are appended. The callback gets the size of the page.
     */
    void loadOrders(int pageNum, int pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .queryReadySubmit(pageNum, pageSize)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Clearing happens inside the mapped response, so a failed refresh keeps the
                    // old rows; it happens before the empty check, so an empty page 1 leaves the
                    // list empty.
                    if (pageNum == 1) {
                        orders.clear();
                    }
                    if (CollectionUtils.isCollectionEmpty(result.data)) {
                        return 0;
                    }
                    for (SendOrderReadyInput input : result.data) {
                        ExpressScanHandoverBean bean = new ExpressScanHandoverBean();
                        bean.orderId = input.orderId;
                        bean.mailno = input.mailno;
                        bean.tel = input.phone;
                        bean.expressName = input.expressName;
                        bean.expressIcon = input.expressIcon;
                        bean.checkMsg = input.remark;
                        // expressId arrives as a string, and a non-numeric value leaves the bean's
                        // field unset instead of failing the parse.
                        if (Validators.isNumeric(input.expressId)) {
                            bean.expressId = Long.parseLong(input.expressId);
                        }
                        orders.add(bean);
                    }
                    // Only this page's count is returned: a second page of 20 rows yields 20 while
                    // the list grows to 40.
                    return result.data.size();
                }), callback);
    }

    /**
     * Submits all given ids in one request and leaves the local rows unchanged, so the caller
     * reloads afterwards.
     */
    void handover(List<String> orderIds, ApiCallback<Boolean> callback) {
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

    /**
     * Ids come out in list order; an empty result means no row is checked.
     */
    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (ExpressScanHandoverBean order : orders) {
            if (order.isSelected()) {
                ids.add(order.orderId);
            }
        }
        return ids;
    }

    public void selectAll(boolean selected) {
        for (ExpressScanHandoverBean order : orders) {
            order.setSelected(selected);
        }
    }
}
