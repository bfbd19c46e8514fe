/*
 * Loads the record whose id is in the intoData extra, showing a tip dialog while the request runs,
 * then passes the model's stored bean to the view.
 */
package com.sf.business.module.sms.buyRecordDetails;

import app.frame.error.ApiCallback;

import android.content.Intent;

public class SmsRecordDetailsPresenterImpl extends SmsRecordDetailsPresenter {

    @Override
    void loadDetails(Intent intent) {
        // A missing intoData extra gives id 0, which is still requested.
        int id=intent.getIntExtra("intoData",0);
        getView().showTipDialog("加载数据...");
        getModel().requestDetails(id, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean success) throws Exception {
                getView().dismissTipDialog();
                // The bean comes from the model, not from the Boolean result, which only signals
                // success.
                displayDetails();
            }
        });
    }

    private void displayDetails(){
        getView().showBuyDetails(getModel().getSmsBuyDetails());
    }

    @Override
    protected SmsRecordDetailsModel createModel() {
        return new SmsRecordDetailsModel();
    }
}
