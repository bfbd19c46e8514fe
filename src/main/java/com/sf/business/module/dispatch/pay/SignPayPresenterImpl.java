/*
 * Drives the pay-before-signing screen. The intent supplies the scan data and a monthly-card check
 * runs; either outcome opens online-payment mode, which fetches the pay URL once and shows it as a
 * QR code. Confirm either submits a card number or checks the payment status, and every successful
 * path ends in startSign, which hands the order ids and signature image to the inherited signOut.
 * isPaid, payUrlLoaded and currentMode carry state between these callbacks.
 */
package com.sf.business.module.dispatch.pay;

import app.barcode.BarcodeEncoder;
import app.util.ExpressLogos;
import app.util.ViewUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sf.api.bean.GetPayUrlData;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

public class SignPayPresenterImpl extends SignPayPresenter {
    /**
     * Once a status of 1 sets this flag, later confirms skip the status query and sign directly.
     */
    private boolean isPaid;
    private boolean payUrlLoaded;
    /**
     * Starts at -1 so that the first onModeChanged(0) is not swallowed by the same-mode guard.
     */
    private int currentMode = -1;

    private void checkPaymentStatus() {
        getModel().fetchPayStatus(new ApiCallback<BaseResult<Integer>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Integer> result) throws Exception {
                // Any status other than 1 counts as unpaid and asks whether to leave. The dialog
                // carries the 关闭页面 event, which onCustomAction answers by finishing the screen.
                if (result.data == 1) {
                    isPaid = true;
                    startSign();
                } else {
                    getView().dismissTipDialog();
                    getView().showDialog("温馨提示", "该订单未支付，请再次确认是否离开？", "确认", R.color.auto_sky_blue, "取消", R.color.auto_unable_text, "关闭页面", null);
                }
            }
        });
    }

    @Override
    public void onCustomAction(String event, Object extra) {
        super.onCustomAction(event, extra);
        if ("关闭页面".equals(event)) {
            getView().onFinish();
        } else if ("签回单提示".equals(event)) {
            // The flag is cleared first, so the repeated signOut call sees isNeedSignReceipt
            // as false.
            getModel().getScanData().isNeedSignReceipt = false;
            startSign();
        }
    }

    private void loadPayInfo() {
        // The flag is set only on success. A failed fetch is retried the next time online mode is
        // entered, while a loaded code is never fetched again.
        if (payUrlLoaded) return;
        getView().showTipDialog("获取支付信息...");
        getModel().fetchPayUrl(new ApiCallback<GetPayUrlData>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(GetPayUrlData data) throws Exception {
                getView().dismissTipDialog();
                payUrlLoaded = true;
                // The QR bitmap is square, with both sides taken from the dp_350 dimension in
                // pixels.
                int qrSize = ViewUtils.getDimensionPixelSize(R.dimen.dp_350);
                Bitmap bitmap = BarcodeEncoder.encodeQrCode(data.payUrl, qrSize, qrSize);
                getView().showQrCode(bitmap, "￥" + data.payAmount);
            }
        });
    }

    private void startSign() {
        // 继续执行签收逻辑
        ScanSignUiData scanData = getModel().getScanData();
        signOut(
                getModel().toOrderIdArray(scanData),
                scanData.sendType,
                scanData.signFileImg,
                null);
    }

    private void loadMonthlySupport() {
        getView().showTipDialog("加载中...");
        getModel().checkMonthlySupport(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                // A failed check still falls back to online payment, and the card option just
                // stays hidden.
                onModeChanged(0);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showCardInputHint();
                // Both outcomes open mode 0, which loads the pay QR code.
                onModeChanged(0);
            }
        });
    }

    private void submitCardNumber(String cardNumber) {
        getView().showTipDialog("上传数据....");
        getModel().uploadCardNumber(cardNumber, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().showToast("支付成功");
                startSign();
            }
        });
    }

    @Override
    void onConfirm() {
        // In card mode, an empty or all-space entry only shows a toast and nothing is sent.
        if (currentMode == 1) {
            String cardNumber = getView().getCardNumber();
            if (!TextUtils.isEmpty(cardNumber)) {
                // 输入月结卡
                submitCardNumber(cardNumber);
            } else {
                getView().showToast("请输入客户月结卡号");
            }
        } else {
            if (isPaid) {
                startSign();
            } else {
                // 校验是否已支付
                getView().showTipDialog("查询支付状态...");
                checkPaymentStatus();
            }
        }
    }

    @Override
    void onIntentReceived(Intent intent) {
        // Expects a ScanSignUiData under the key intoData. The model needs it before any request.
        ScanSignUiData scanData = (ScanSignUiData) intent.getSerializableExtra("intoData");
        getModel().setScanData(scanData);
        getView().showExpressInfo(scanData.waybill, ExpressLogos.resolveImageUrl(scanData.companyNameUrl));

        // 加载月结卡支持状态
        loadMonthlySupport();
    }

    @Override
    void onModeChanged(int mode) {
        // Repeated taps on the active mode do nothing, so the pay URL fetch and field clearing are
        // not redone. Any mode other than 1 is treated as online payment.
        if (currentMode == mode) return;
        this.currentMode = mode;
        if (mode == 1) {
            getView().showMonthlyCardMode();
        } else {
            loadPayInfo();
            getView().showDeductMode();
        }
    }

    @Override
    protected SignPayModel createModel() {
        return new SignPayModel();
    }
}
