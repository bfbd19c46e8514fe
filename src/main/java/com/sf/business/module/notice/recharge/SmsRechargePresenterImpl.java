/*
 * Loads recharge packages, creates a pay order for the chosen package, hands it to the WeChat SDK,
 * then waits on RxBus for a payment-success event. loadData must run first: it reads the app id
 * that goes into the order body and creates the IWXAPI. The RxBus subscription is made in
 * onViewResume and disposed in stopTasks. On a "wxPaySuccess" key it toasts and tells the view to
 * finish with RESULT_OK.
 */
package com.sf.business.module.notice.recharge;

import com.sylanor.eshoufaPlus.AppConfig;
import app.frame.error.ApiCallback;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.SavePayOderBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import com.google.gson.Gson;

public class SmsRechargePresenterImpl extends SmsRechargePresenter {

    /**
     * Set by loadData from AppConfig; requestPay and launchWxPay both read it.
     */
    private String appId;
    /**
     * Reassigned on each onViewResume; stopTasks disposes the current one.
     */
    private Disposable payEventSubscription;

    private void subscribePayEvent() {
        payEventSubscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue event) throws Exception {
                // Other event keys are ignored.
                if ("wxPaySuccess".equals(event.key)) {
                    getView().showToast("支付成功");
                    getView().onPaySuccess();
                }
            }
        });
    }

    private void launchWxPay() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getView().getContext(), appId, false);
        String response = getModel().getOrderInfo();
        // Parses the de-backslashed order text as JSON and copies each field into the PayReq
        // unchanged.
        SavePayOderBean order = new Gson().fromJson(response, SavePayOderBean.class);
        PayReq request = new PayReq();
        request.appId = order.getAppid();
        request.partnerId = order.getPartnerid();
        request.prepayId = order.getPrepayid();
        request.nonceStr = order.getNoncestr();
        request.timeStamp = order.getTimestamp();
        request.packageValue = order.getPackageX();
        request.sign = order.getSign();
        // sendReq only hands the request to WeChat; the outcome arrives later as the RxBus event.
        wxapi.sendReq(request);
    }

    private void loadChargeMoneys() {
        getView().showTipDialog("加载数据...");
        // On success the cached list goes to the view; on failure the server message is shown in a
        // wait dialog.
        getModel().requestChargeMoneys(2, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                showChargeMoneys();
            }
        });
    }

    private void showChargeMoneys() {
        List<ChargeMoneyBean> moneys = getModel().getChargeMoneyList();
        getView().showChargeMoneyList(moneys);
    }

    @Override
    protected SmsRechargeModel createModel() {
        return new SmsRechargeModel();
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        subscribePayEvent();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(payEventSubscription);
    }

    @Override
    void requestPay(ChargeMoneyBean money) {
        // The activity passes null when no package is selected or the list has not loaded; the
        // user gets a toast and no request is sent.
        if (money == null) {
            getView().showToast("请选择充值套餐");
            return;
        }
        // The body carries the configured appId and the chosen package id.
        SavePayOrderBody body = new SavePayOrderBody(appId, money.getId(), 1, 3);
        getModel().createOrder(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                // launchWxPay reads the order info the model stored just before this callback.
                launchWxPay();
            }
        });
    }

    @Override
    void loadData() {
        // appId must be set before any pay request, since both the order body and the IWXAPI use
        // it.
        appId = (String) AppConfig.get("WX_APPID");
        loadChargeMoneys();
    }
}
