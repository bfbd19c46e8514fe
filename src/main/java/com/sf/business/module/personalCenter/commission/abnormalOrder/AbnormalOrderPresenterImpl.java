/*
 * Fetches the abnormal commission orders of the date taken from the intent. Each success callback
 * starts the request for the next page. The tip dialog opened in initData stays up across the
 * whole chain. It is dismissed only when a short page ends the chain or a request fails.
 */
package com.sf.business.module.personalCenter.commission.abnormalOrder;

import app.frame.error.ApiCallback;

import android.content.Intent;

/**
 * Loads page after page until a page comes back short, so every order of the date is shown.
 */
public class AbnormalOrderPresenterImpl extends AbnormalOrderPresenter {
    private int pageSize = 20;
    private String date;

    @Override
    protected AbnormalOrderModel createModel() {
        return new AbnormalOrderModel();
    }

    @Override
    void initData(Intent intent) {
        // Passed to the model as is, even when the extra is missing.
        date = intent.getStringExtra("intoData");
        getView().showTipDialog("加载数据...");
        loadPage(1);
    }

    private void loadPage(int pageNum) {
        getModel().queryOrders(date, pageNum, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                // A failure ends the chain. Rows from earlier pages stay on screen.
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Integer size) throws Exception {
                getView().showOrders(getModel().getOrderList());
                // With 45 orders, pages of 20, 20 and 5 arrive, and the third page stops the
                // chain. With exactly 40 orders, a third request returns 0 and stops it.
                if (size == pageSize) {
                    loadPage(pageNum + 1);
                } else {
                    getView().dismissTipDialog();
                }
            }
        });
    }
}
