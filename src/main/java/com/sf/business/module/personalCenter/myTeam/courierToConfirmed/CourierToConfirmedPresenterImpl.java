/*
 * Shows a courier's collection fees in two lists and lets the user confirm all pending fees or pay
 * one. initData stores the courier id and loads the lists. Confirm and pay share reloadCallback,
 * which on success shows a toast and calls loadData again. Each request opens a tip dialog, and
 * its callback dismisses it.
 */
package com.sf.business.module.personalCenter.myTeam.courierToConfirmed;

import android.content.Intent;

import app.frame.error.ApiCallback;

public class CourierToConfirmedPresenterImpl extends CourierToConfirmedPresenter {
    /**
     * 快递员ID；为空时显示全部快递员的代收费用
     */
    private String expressManId;

    /**
     * Opens its own tip dialog, so after a confirm or a payment a second tip dialog appears for
     * the reload.
     */
    private void loadData() {
        getView().showTipDialog("加载数据...");
        getModel().loadAgencyFees(expressManId, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) throws Exception {
                getView().dismissTipDialog();
                getView().showAgencyFeeLists(getModel().getToConfirmList(), getModel().getToPayList());
            }

            @Override
            protected void onFailure(int statusCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }
        });
    }

    /**
     * Both operations reload the lists on success, so a confirmed fee moves to the payment list
     * and a paid one leaves it.
     */
    private ApiCallback<Boolean> reloadCallback(String successText) {
        return new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(successText);
                // The reload runs after the first dialog is dismissed and opens a dialog of its
                // own.
                loadData();
            }

            @Override
            protected void onFailure(int statusCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                // A failure does not reload, so the lists stay as they were, even if part of a
                // confirmation batch went through.
                getView().showWaitDialog(errMsg);
            }
        };
    }

    @Override
    void initData(Intent intent) {
        // A missing extra leaves the id null, and it is passed to the model as is.
        expressManId = intent.getStringExtra("intoData");
        loadData();
    }

    @Override
    void confirmAgencyFee(int payState, String clerkInManCode, String clerkInMobile) {
        getView().showTipDialog("提交中...");
        getModel().confirmAgencyFees(payState, clerkInManCode, clerkInMobile, reloadCallback("确认成功"));
    }

    @Override
    void payAgencyFee(String clerkCode, String payType, String clerkMobile, String recCode, String recMobile, String expressId) {
        getView().showTipDialog("提交中...");
        getModel().payAgencyFee(clerkCode, payType, clerkMobile, recCode, recMobile, expressId, reloadCallback("支付成功"));
    }

    @Override
    protected CourierToConfirmedModel createModel() {
        return new CourierToConfirmedModel();
    }
}
