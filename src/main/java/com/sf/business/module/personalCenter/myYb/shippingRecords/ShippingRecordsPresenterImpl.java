/*
 * Reads the waybill number from the intent, shows it in the title, and loads its fee records under
 * a tip dialog that both callbacks dismiss.
 */
package com.sf.business.module.personalCenter.myYb.shippingRecords;

import android.content.Intent;

import app.frame.error.ApiCallback;

public class ShippingRecordsPresenterImpl extends ShippingRecordsPresenter {

    @Override
    void initData(Intent intent) {
        String orderId = intent.getStringExtra("intoData");
        // When the extra is missing, the title ends right after the label.
        getView().showTitle("运单号：" + (orderId == null ? "" : orderId));
        getView().showTipDialog("加载数据...");
        // orderId goes to the model even when it is null.
        getModel().queryRecords(orderId, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) throws Exception {
                getView().dismissTipDialog();
                getView().showResponseRecords(getModel().getRecords());
            }

            @Override
            protected void onFailure(int statusCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }
        });
    }

    @Override
    protected ShippingRecordsModel createModel() {
        return new ShippingRecordsModel();
    }
}
