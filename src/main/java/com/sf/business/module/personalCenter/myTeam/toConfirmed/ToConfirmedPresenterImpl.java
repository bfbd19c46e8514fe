/*
 * Loads the list with approval status 0 on start, and again when the approval-details screen
 * returns RESULT_OK for request code 109. Each request is wrapped in a loading dialog, and the
 * list or the error message is sent to the view.
 */
package com.sf.business.module.personalCenter.myTeam.toConfirmed;

import android.app.Activity;
import android.content.Intent;

import app.frame.error.ApiCallback;

public class ToConfirmedPresenterImpl extends ToConfirmedPresenter {


    private void loadData() {
        getView().showTipDialog("加载数据...");
        getModel().requestList(0, new ApiCallback<Boolean>() {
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
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first; then only RESULT_OK with code 109 reloads, and any other
        // code or a cancelled result leaves the list as it is.
        super.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 109:
                    loadData();
                    break;
            }
        }

    }

    @Override
    public void handleIntent(Intent intent) {
        loadData();
    }

    @Override
    protected ToConfirmedModel createModel() {
        return new ToConfirmedModel();
    }
}
