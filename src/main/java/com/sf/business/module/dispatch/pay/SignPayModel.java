/*
 * Wraps the send-order API calls used while paying for a signing, all keyed by the order id of the
 * scan data the presenter stores with setScanData. That data must be set before any call, since
 * each call reads getScanData().orderId when its request is built. Responses are checked inside
 * the stream, so execute delivers either a value or an ApiException to the callback.
 * fetchPayStatus is the only call that passes the raw result through unchecked.
 */
package com.sf.business.module.dispatch.pay;

import app.scan.sign.flow.SignFlowModel;
import app.net.ApiServices;
import app.common.LogUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.GetPayUrlData;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;

import io.reactivex.Observable;

public class SignPayModel extends SignFlowModel {

    private ScanSignUiData scanData;

    public ScanSignUiData getScanData() {
        return scanData;
    }

    /**
     * 获取支付URL
     */
    void fetchPayUrl(ApiCallback<GetPayUrlData> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderApi()
                .getPayUrl(getScanData().orderId)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return result.data;
                }), callback);
    }


    /**
     * 获取订单支付状态(1 已支付)
     */
    void fetchPayStatus(ApiCallback<BaseResult<Integer>> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderApi()
                .getPaymentStatus(getScanData().orderId), callback);
    }

    /**
     * 校验是否支持月结
     */
    void checkMonthlySupport(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderApi()
                .checkOrderFlag(getScanData().orderId)
                .map(result -> {
                    // Only a 200 code with data true counts as support. Any other code or a false
                    // flag ends in an error carrying the same fixed message.
                    if (result.code == 200 && result.data) {
                        return Boolean.TRUE;
                    }
                    throw new ApiException(result.code, "该单号不支持月结卡支付");
                }), callback);
    }

    public void setScanData(ScanSignUiData scanData) {
        this.scanData = scanData;
    }

    /**
     * 提交客户月结卡号
     */
    void uploadCardNumber(String number, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderApi()
                .verifyCustomerCard(getScanData().orderId, number)
                .flatMap(result -> {
                    LogUtils.error(result.toString());
                    if (result.code == 200) {
                        if ( "1".equals(result.data.isAvailable)) {
                            return ApiServices.getInstance().getSendOrderApi().verifyTakeCodeUpload(getScanData().orderId, number);
                        } else{
                            return Observable.error(new ApiException(-10001, "该卡号无效或已被冻结"));
                        }
                    }
                    return Observable.error(new ApiException(result.code, result.msg));
                })
                .map(result -> {
                    LogUtils.error(result.toString());
                    // The second reply decides the result: a 200 code gives TRUE, and anything
                    // else becomes an ApiException.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return Boolean.TRUE;
                }), callback);
    }
}
