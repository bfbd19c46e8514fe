/*
 * Wraps the network calls for the print settings screen: binding a print device, saving the
 * auto-print flag and fetching network info. Each call turns a result whose code is not 200 into
 * an ApiException, so the callback's failure path receives the server code and message. Each call
 * runs through BaseExecutor.execute with the caller's callback. fetchNetWorkInfo caches the
 * returned bean, and saveAutoPrint reuses its id.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.setting;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.BatchPrintDeviceInfo;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.PickupCodePrintInfo;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;

/**
 * saveAutoPrint sends nothing until fetchNetWorkInfo has succeeded and cached netWorkInfo.
 */
public class PrintTemplateSettingModel extends BaseExecutor {

    /**
     * Written inside fetchNetWorkInfo's map step and null until a fetch succeeds.
     */
    private NetWorkIdBean netWorkInfo;

    public PrintTemplateSettingModel() {
        new ArrayList<>();
    }

    void saveDeviceInfo(BatchPrintDeviceInfo batchPrintDeviceInfo, ApiCallback<Boolean> callback) {
        // Only the code is checked; a 200 result is reported as TRUE whatever its data holds.
        execute(ApiServices.getInstance().getUserSystemApi().batchBindPrintDevice(batchPrintDeviceInfo)
                .map(baseAipResult -> {
                    if (baseAipResult.code != 200) {
                        throw new ApiException(baseAipResult.code, baseAipResult.msg);
                    }
                    return Boolean.TRUE;
                }), callback);
    }

    public void saveAutoPrint(boolean isSelected, ApiCallback<Object> callback) {
        if (netWorkInfo == null) {
            // No request is executed here, so the callback receives neither success nor failure.
            return;
        }
        PickupCodePrintInfo req = new PickupCodePrintInfo();
        req.id = netWorkInfo.id;
        // Encodes on as 1 and off as 2; loadAutoPrint reads 1 as on.
        req.automaticPrinting = isSelected ? 1 : 2;
        execute(ApiServices.getInstance().getPersonalSettingsApi().savePickupCodePrintSetting(req)
                .map(baseAipResult -> {
                    if (baseAipResult.code != 200) {
                        throw new ApiException(baseAipResult.code, baseAipResult.msg);
                    }
                    return baseAipResult.data;
                }), callback);
    }

    public void fetchNetWorkInfo(ApiCallback<NetWorkIdBean> callback) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().getNetworkId()
                .map(baseAipResult -> {
                    if (baseAipResult.code != 200) {
                        throw new ApiException(baseAipResult.code, baseAipResult.msg);
                    }
                    // Cached before being returned so a later saveAutoPrint can send its id.
                    netWorkInfo = baseAipResult.data;
                    return netWorkInfo;
                }), callback);
    }

}
