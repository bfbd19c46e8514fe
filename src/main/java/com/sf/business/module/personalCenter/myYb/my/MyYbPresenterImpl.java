/*
 * Loads the balance on start, and again after the recharge screen returns RESULT_OK with request
 * code 106. A loading dialog is shown around each request, and the balance or the error message is
 * passed to the view.
 */
package com.sf.business.module.personalCenter.myYb.my;

import android.app.Activity;
import android.content.Intent;

import app.frame.error.ApiCallback;

public class MyYbPresenterImpl extends MyYbPresenter {


    private void loadData() {
        getView().showTipDialog("加载数据...");
        getModel().requestBalance(new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) throws Exception {
                getView().dismissTipDialog();
                // 共享数据到视图Activity
                getView().showBalance(getModel().getBalance());
            }

            @Override
            protected void onFailure(int statusCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 106 reloads; other codes or a cancelled recharge keep the
        // displayed balance.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 106:
                    loadData();
                    break;
            }
        }
    }

    @Override
    void handleIntent(Intent intent) {
        // The intent is not read; each call fetches the balance again.
        loadData();
    }

    @Override
    protected MyYbModel createModel() {
        return new MyYbModel();
    }
}
