/*
 * Drives the recharge screen: parseIntent reads the app id from AppConfig and loads the amounts,
 * and pay saves an order for the selected amount. A successful save hands the stored order string
 * to the WeChat SDK as a PayReq. Payment success arrives separately, as a "wxPaySuccess" key on
 * RxBus, through a subscriber registered on each view resume and disposed in stopTasks. wxAppId is
 * set only in parseIntent, so pay relies on that having run first.
 */
package com.sf.business.module.personalCenter.myYb.recharge;

import android.content.Intent;

import com.sylanor.eshoufaPlus.AppConfig;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;
import app.frame.error.ApiCallback;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.SavePayOderBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class RechargePresenterImpl extends RechargePresenter {
    private String wxAppId;
    private Disposable subscription;

    /**
     * Only the "wxPaySuccess" key is acted on and other bus events are ignored; on that key the
     * view shows a toast and closes with a result.
     */
    private void registerWxPayReceiver() {
        subscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue keyValue) throws Exception {
                if ("wxPaySuccess".equals(keyValue.key)) {
                    getView().showToast("支付成功");
                    getView().onPaySuccess();
                }
            }
        });
    }

    /**
     * Parses the order string saved by savePayOrder, so it must run only after that call has
     * succeeded; each PayReq field is copied one to one from the parsed order before the request
     * is sent.
     */
    private void launchWxPay() {
        IWXAPI wxPrepare = WXAPIFactory.createWXAPI(getView().getContext(), wxAppId, false);
        String json = getModel().getPayOrderInfo();
        SavePayOderBean oderInfo = new Gson().fromJson(json, SavePayOderBean.class);
        PayReq payRequest = new PayReq();
        payRequest.appId = oderInfo.getAppid();
        payRequest.partnerId = oderInfo.getPartnerid();
        payRequest.prepayId = oderInfo.getPrepayid();
        payRequest.nonceStr = oderInfo.getNoncestr();
        payRequest.timeStamp = oderInfo.getTimestamp();
        payRequest.packageValue = oderInfo.getPackageX();
        payRequest.sign = oderInfo.getSign();
        wxPrepare.sendReq(payRequest);
    }

    private void loadChargeMoneys() {
        getView().showTipDialog("加载数据...");
        // The transaction type for amounts is fixed at 0 on this screen.
        getModel().loadChargeMoneys(0, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                showChargeMoneys();
            }
        });
    }

    private void showChargeMoneys() {
        getView().showChargeMoneys(getModel().getChargeMoneys());
    }

    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        registerWxPayReceiver();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(subscription);
    }

    /**
     * A null selection stops with a toast and sends nothing; otherwise the order body carries the
     * app id, the item's id and two fixed values, and a successful save launches payment.
     */
    @Override
    void pay(ChargeMoneyBean selectedItem) {
        if (selectedItem == null) {
            getView().showToast("请选择充值金额");
            return;
        }
        SavePayOrderBody payOrderBody = new SavePayOrderBody(wxAppId, selectedItem.getId(), 1, 2);
        getModel().savePayOrder(payOrderBody, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                launchWxPay();
            }
        });
    }

    /**
     * The intent itself is not read; the call only fetches the app id and triggers the first load.
     */
    @Override
    void parseIntent(Intent intent) {
        wxAppId = (String) AppConfig.get("WX_APPID");
        loadChargeMoneys();
    }
}
