/*
 * Loads one parcel's detail by waybill number, keeps it as the screen's state, and sends either a
 * contact edit or a single-order handover. saveContact reads orderId and takeCode from the held
 * detail, so loadDetail must have succeeded first; the presenter enforces this by ignoring actions
 * while getDetail returns null.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover.expressScanHandoverDetail;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.sendOrder.DispatchEditOrderBean;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class ExpressScanHandoverDetailModel extends BaseExecutor {

    /**
     * Null until the first detail response is mapped; saveContact dereferences it.
     */
    private ScanSignUiData detail;

    public ScanSignUiData getDetail() {
        return detail;
    }

    void loadDetail(String mailNo, ApiCallback<ScanSignUiData> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryExpressByMailNo(mailNo)
                .map(result -> {
                    // Stored before it is returned, so getDetail gives the presenter the same
                    // object the callback receives.
                    detail = ScanSignUiData.handlerResult(result, null);
                    return detail;
                }), callback);
    }

    /**
     * The phone and contact are stored on the held detail only once the server accepts them.
     */
    void saveContact(String phone, String contact, ApiCallback<Boolean> callback) {
        DispatchEditOrderBean param = new DispatchEditOrderBean();
        param.orderId = detail.orderId;
        param.phone = phone;
        param.contact = contact;
        // takeCode is sent back unchanged from the held detail along with the new phone and
        // contact.
        param.takeCode = detail.takeCode;
        execute(ApiServices.getInstance().getSendOrderApi().dispatchEditOrder(param)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    detail.recipientPhone = phone;
                    detail.recipientConcat = contact;
                    return Boolean.TRUE;
                }), callback);
    }

    void handover(String orderId, ApiCallback<Boolean> callback) {
        // Wraps the single id in a list so it can use the same ready-submit endpoint as the batch
        // handover.
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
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
}
