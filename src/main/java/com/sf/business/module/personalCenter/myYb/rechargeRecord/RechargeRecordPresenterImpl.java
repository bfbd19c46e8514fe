/*
 * Connects the record screen to its model: parseIntent stores the service type from the "intoData"
 * extra and loads the current month. loadRecords then reloads another month with that stored type.
 */
package com.sf.business.module.personalCenter.myYb.rechargeRecord;

import app.util.DateUtil;
import app.frame.error.ApiCallback;

import android.content.Intent;

public class RechargeRecordPresenterImpl extends RechargeRecordPresenter {
    private int recordType;

    /**
     * Shows a loading dialog, then on success passes the model's records and totals to the view
     * together.
     */
    private void fetchRecords(int type, String month) {
        getView().showTipDialog("加载数据...");
        getModel().queryRecords(type, month, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showRecords(getModel().getRecords(), getModel().getBillSum());
            }
        });
    }

    @Override
    void parseIntent(Intent intent) {
        recordType = intent.getIntExtra("intoData", 0);
        // The month parameter is the first day of a month: the current yyyy-MM followed by "-01".
        String monthStart = DateUtil.formatNow("yyyy-MM") + "-01";
        fetchRecords(recordType, monthStart);
    }

    @Override
    public void loadRecords(String month) {
        fetchRecords(recordType, month);
    }

    @Override
    protected RechargeRecordModel createModel() {
        return new RechargeRecordModel();
    }
}
