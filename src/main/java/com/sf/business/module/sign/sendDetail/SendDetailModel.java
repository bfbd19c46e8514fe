package com.sf.business.module.sign.sendDetail;

import app.dispatch.signing.SendOrderRepository;
import app.frame.error.ApiCallback;
import app.net.ApiServices;

import com.sf.frame.base.BaseResult;

/**
 * Both requests use getCurrentData().orderId, so the current order must already be set.
 */
public class SendDetailModel extends SendOrderRepository {

    void requestNotice(String msg, ApiCallback<BaseResult<Object>> callback){
        execute(ApiServices.getInstance().getSendOrderApi().updateOrderPhone(getCurrentData().orderId, msg), callback);
    }

    void requestTransfer(String msg, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().updateTakeCode(getCurrentData().orderId, msg), callback);
    }
}
