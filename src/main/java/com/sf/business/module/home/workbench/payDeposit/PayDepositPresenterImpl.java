/*
 * Runs the deposit screen. loadIntentData copies the application fields and the app id. onPayClick
 * either creates a pay order and opens payment with the returned prepay data, or logs out and
 * opens registration. A successful payment arrives as a wxPaySuccess event on RxBus, which is
 * subscribed on each resume and disposed in stopTasks. That event triggers a protocol check that
 * shows the agreement dialog while protocol 7 is unsigned, and signing closes the dialog and the
 * screen.
 */
package com.sf.business.module.home.workbench.payDeposit;

import com.sylanor.eshoufaPlus.AppConfig;
import app.frame.UserSession;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.sf.api.bean.finance.SavePayOderBean;
import com.sf.api.bean.finance.SavePayOrderCustomBody;
import com.sf.api.bean.userSystem.ProtocolBean;
import com.sf.business.module.user.register.RegisterActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayDepositPresenterImpl extends PayDepositPresenter {

    private int intoType;
    private String rejectReason;
    private String name;
    private String phone;
    private String networkName;
    private String address;
    private Double deposit;
    private String appId;
    private Disposable wxPaySubscription;

    @Override
    public void onViewResume() {
        super.onViewResume();
        registerWxPayEvent();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        // Disposing here stops bus events from reaching the view once tasks stop.
        RxUtils.dispose(wxPaySubscription);
    }

    @Override
    protected PayDepositModel createModel() {
        return new PayDepositModel();
    }

    @Override
    void onPayClick(int intoType) {
        if (intoType == 1) {
            // The order carries the deposit and the app id read in loadIntentData, so that method
            // must run first; device 2 and payOrderType 4 are fixed values.
            SavePayOrderCustomBody saveData = new SavePayOrderCustomBody();
            saveData.appid = appId;
            saveData.device = 2;
            saveData.rechargeMoney = deposit;
            saveData.payOrderType = 4;
            getModel().submitPayOrder(saveData, new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int i, String s) throws Exception {
                    // A failed order is reported through showWaitDialog with the server message.
                    getView().showWaitDialog(s);
                }

                @Override
                protected void onSuccess(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        launchWxPay();
                    }
                }
            });
        } else {
            // Any intoType but 1 is a rejected application: the session ends and the user is sent
            // to register again.
            UserSession.logout();
            getView().openIntent(new Intent(getView().getContext(), RegisterActivity.class));
        }
    }

    @Override
    void loadIntentData(Intent intent) {
        // Missing extras fall back to intoType 1 and a deposit of 0.
        intoType = intent.getIntExtra("intoType", 1);
        rejectReason = intent.getStringExtra("rejectReason");
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        networkName = intent.getStringExtra("networkName");
        address = intent.getStringExtra("address");
        deposit = intent.getDoubleExtra("deposit", 0);
        getView().showDepositInfo(name, phone, networkName, address, deposit, rejectReason, intoType);
        // Read after the view is filled, and used only when paying.
        appId = (String) AppConfig.get("WX_APPID");
    }

    @Override
    void signProtocol() {
        // Signs a fixed protocol code. On success the toast comes before the dialog and the
        // activity close, and a failure is shown through showWaitDialog.
        getModel().signProtocolRemote("protocol_business_7", new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    getView().showToast("签署成功");
                    getView().dismissAndFinish();
                }
            }

            @Override
            protected void onFailure(int i, String s) throws Exception {
                getView().showWaitDialog(s);
            }
        });
    }

    private void registerWxPayEvent() {
        wxPaySubscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue keyValue) throws Exception {
                if ("wxPaySuccess".equals(keyValue.key)) {
                    getView().showToast("支付成功");
                    checkProtocol();
                }
            }
        });
    }

    private void checkProtocol() {
        getModel().queryProtocol(new ApiCallback<ProtocolBean>() {
            @Override
            protected void onSuccess(ProtocolBean protocolBean) throws Exception {
                // The dialog appears only while protocol business 7 is unsigned; otherwise nothing
                // changes on screen, and a failed query is ignored.
                if (!protocolBean.isProtocolBusiness7()) {
                    getView().showAgreementDialog();
                } else {
                    protocolBean.isProtocolUser();
                }
            }

            @Override
            protected void onFailure(int i, String s) throws Exception {

            }
        });
    }

    private void launchWxPay() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getView().getContext(), appId, false);
        // This is the JSON stored by the last successful submitPayOrder, since launchWxPay runs
        // only from that call's success callback. Its fields are copied one to one into the
        // PayReq, which is sent through the IWXAPI built with appId.
        String prepayJson = getModel().getPrepayInfo();


        SavePayOderBean bean = new Gson().fromJson(prepayJson, SavePayOderBean.class);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        iwxapi.sendReq(req);
    }
}
