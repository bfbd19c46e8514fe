/*
 * Extends SignModel with the shipment data now on screen. The presenter stores this data after
 * parsing the intent and reads it for every action.
 */
package com.sf.business.module.bigPostStation.expressDetails;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.sign.task.SignModel;

import com.sf.api.bean.sendOrder.QueryOperateRecord;
import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

public class ExpressDetailsModel extends SignModel {
    private ScanSignUiData scanData;

    public ScanSignUiData getScanData() {
        return scanData;
    }

    public void setScanData(ScanSignUiData scanData) {
        this.scanData = scanData;
    }

    /**
     * 查询操作记录
     */
    void queryOperateRecords(ApiCallback<List<QueryOperateRecord>> callback) {
        // Reads the stored scan data's orderId, so setScanData must run first; a null scanData
        // throws NullPointerException here.
        execute(ApiServices.getInstance().getSendOrderApi().queryOperateRecords(this.scanData.orderId), callback);
    }
}
