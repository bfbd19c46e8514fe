/*
 * Holds the waybill being edited together with the express company and take-number-rule lists, and
 * runs each server or printer call through BaseExecutor.execute with the presenter's callback.
 * Inside map, a server reply whose code is not 200 becomes an ApiException, which sends it down
 * the callback's failure path. On success, the mapped step stores its data in fields that the
 * presenter reads through the getters. setEntity must be called before deleteWaybill,
 * saveSendOrder or updatePreInput, since all three read entity.
 */
package com.sf.business.module.dispatch.scanningWarehousing.modify;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.printer.PrintManager;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ModifyScanWaybillModel extends BaseExecutor {

    private ScanWaybillEntity entity;
    private List<ExpressInfoBean> expressInfos;
    private List<TakeNumRuleEntity> takeNumRules;

    void deleteWaybill(ApiCallback<Boolean> callback) {
        // Deletion sends a one-element list containing the entity's orderId.
        List<String> list = new ArrayList<>(1);
        list.add(entity.orderId);
        execute(ApiServices.getInstance().getSendOrderInputApi().deletePickCodeList(list)
                .map(result -> {
                    if (result.code == 200) {
                        return Boolean.TRUE;
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                }), callback);
    }

    void saveSendOrder(ApiCallback<BaseResult<SaveSendOrderInputAll>> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi().submitSendOrder(entity), callback);
    }

    void updatePreInput(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi().getEnterWarehousing(entity)
                .map(result -> {
                    if (result.code == 200) {
                        // The server's orderId is written into the held entity, so later calls
                        // such as deleteWaybill use that id.
                        entity.orderId = result.data.orderId;
                        return Boolean.TRUE;
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                }), callback);
    }

    void printLabel(String model, String mac, String printType, String printContent, ApiCallback<Boolean> callback) {
        // Unlike the server calls, this passes the printer's stream straight through without a
        // code check and adds two extra arguments to execute.
        execute(PrintManager.getInstance().print(model, mac, printType, printContent), callback, false, true);
    }

    void loadExpressCompanies(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getExpressInfoList(Integer.valueOf(1))
                .map(result -> {
                    if (result.code == 200) {
                        // result.data is cast to a list of ExpressInfoBean and kept for
                        // getExpressInfos.
                        expressInfos = (List<ExpressInfoBean>) result.data;
                        return true;
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                }), callback);
    }

    void loadTakeNumRules(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getTakeNumRules()
                .map(list -> {
                    // This stream already yields the rule list, so it is stored as it is, without
                    // any code check.
                    takeNumRules = list;
                    return Boolean.TRUE;
                }), callback);
    }

    public ScanWaybillEntity getEntity() {
        return entity;
    }

    public void setEntity(ScanWaybillEntity entity) {
        this.entity = entity;
    }

    public List<ExpressInfoBean> getExpressInfos() {
        return expressInfos;
    }

    public List<TakeNumRuleEntity> getTakeNumRules() {
        return takeNumRules;
    }
}
