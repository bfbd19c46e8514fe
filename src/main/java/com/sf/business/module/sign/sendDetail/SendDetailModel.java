/*
 * Adds two order edits to SendOrderRepository. Each sends the orderId of getCurrentData() with the
 * new value and reports the result to the given callback, so the current order must be set before
 * either call.
 */
package com.sf.business.module.sign.sendDetail;

import app.dispatch.signing.SendOrderRepository;
import app.frame.error.ApiCallback;
import app.net.ApiServices;

import com.sf.frame.base.BaseResult;

public class SendDetailModel extends SendOrderRepository {

    void updateOrderPhone(String phone, ApiCallback<BaseResult<Object>> callback){
        execute(ApiServices.getInstance().getSendOrderApi().updateOrderPhone(getCurrentData().orderId, phone), callback);
    }

    void updateTakeCode(String takeCode, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().updateTakeCode(getCurrentData().orderId, takeCode), callback);
    }
}
