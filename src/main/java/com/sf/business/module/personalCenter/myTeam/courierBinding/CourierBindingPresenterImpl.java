/*
 * Loads the courier list when the screen starts, showing a loading dialog during the request and
 * passing either the model's list or the error message to the view.
 */
package com.sf.business.module.personalCenter.myTeam.courierBinding;

import android.content.Intent;

import app.frame.error.ApiCallback;

public class CourierBindingPresenterImpl extends CourierBindingPresenter {

    private void loadData() {
        // Each outcome dismisses this dialog before showing the list or the error.
        getView().showTipDialog("加载数据...");
        getModel().requestList(new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) throws Exception {
                getView().dismissTipDialog();
                // 共享数据到视图Activity
                getView().showList(getModel().getItems());
            }

            @Override
            protected void onFailure(int statusCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }
        });
    }

    @Override
    void handleIntent(Intent intent) {
        // The intent's content is not read; every call fetches the list again.
        loadData();
    }

    @Override
    protected CourierBindingModel createModel() {
        return new CourierBindingModel();
    }
}
