/*
 * Talks to the send-order API for the secret-key auth screen. It verifies a password or ID-card
 * suffix, and it loads the command order, turning any QR link into a bitmap. Both requests read
 * orderId from signData, so setSignData must come first.
 */
package com.sf.business.module.dispatch.secretKeyAuth;

import android.text.TextUtils;

import com.sf.api.bean.CheckSecretKey;
import com.sf.api.bean.sendOrder.QueryCommandOrderInfo;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import app.barcode.BarcodeEncoder;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.scan.sign.flow.SignFlowModel;
import app.util.ViewUtils;

public class SecretKeyAuthModel extends SignFlowModel {
    private ScanSignUiData signData;

    public ScanSignUiData getSignData() {
        return signData;
    }

    public void setSignData(ScanSignUiData data) {
        this.signData = data;
    }


    /**
     * The presenter passes exactly one of commandCode and idCard, with the other set to null. Both
     * go into one CheckSecretKey bean along with the stored orderId.
     */
    void checkSecretKey(String commandCode, String idCard, ApiCallback<BaseResult<Object>> callback) {
        CheckSecretKey bean = new CheckSecretKey();
        bean.orderId = getSignData().orderId;
        bean.commandCode = commandCode;
        bean.idCard = idCard;
        execute(ApiServices.getInstance().getSendOrderApi().verifySecretKey(bean), callback);
    }

    void loadCommandOrder(ApiCallback<QueryCommandOrderInfo.Result> callback) {
        QueryCommandOrderInfo query = new QueryCommandOrderInfo();
        query.orderId = getSignData().orderId;
        execute(ApiServices.getInstance().getSendOrderApi().queryCommandOrder(query).map(baseResult -> {
            // Any code other than 200 becomes an ApiException, so the callback's failure path
            // receives that code and message instead of a partial result.
            if (baseResult.code != 200) {
                throw new ApiException(baseResult.code, baseResult.msg);
            }
            if (!TextUtils.isEmpty(baseResult.data.wxUrl)) {
                // The QR code is square, with both sides equal to the dp_400 dimension in pixels.
                int qrCodeWidth = ViewUtils.getDimensionPixelSize(R.dimen.dp_400);
                baseResult.data.qrCodeBitmap = BarcodeEncoder.encodeQrCode(baseResult.data.wxUrl, qrCodeWidth, qrCodeWidth);
            }
            return baseResult.data;
        }), callback);
    }
}
