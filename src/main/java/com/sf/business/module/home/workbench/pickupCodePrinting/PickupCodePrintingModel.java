/*
 * Wraps the network and printer calls that the pickup-code presenter makes, running each through
 * BaseExecutor.execute and reporting to an ApiCallback. A response whose code is not 200 is thrown
 * as an ApiException inside map, so the callback's failure path gets the server code and message
 * instead of success getting partial data.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting;

import com.sf.api.bean.BatchPrintInfo;
import com.sf.api.bean.userSystem.BatchPrintBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.printer.PrintManager;

public class PickupCodePrintingModel extends BaseExecutor {

    /**
     * Cached copy of the last successful getNetWorkInfo result.
     */
    private NetWorkIdBean netWorkIdBean;
    private List<BatchPrintBean> batchPrintBeans = new ArrayList<>();

    public PickupCodePrintingModel() {
    }

    void getBatchPrintData(BatchPrintInfo batchPrintInfo, ApiCallback<List<BatchPrintBean>> observer){
        execute(ApiServices.getInstance().getUserSystemApi().getBatchPrintData(batchPrintInfo)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return result.data;
                }), observer);
    }

    public void getNetWorkInfo(ApiCallback<NetWorkIdBean> observer) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().getNetworkId()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Stores the data in netWorkIdBean and also returns it, so the callback
                    // receives the same object.
                    return netWorkIdBean = result.data;
                }), observer);
    }


    /**
     * Sends one label's content to the printer through PrintManager, with the result reported as a
     * Boolean.
     */
    void print(String model,String mac,String printType,String printContent,ApiCallback<Boolean> observer){
        execute(PrintManager.getInstance().print(model,mac,printType,printContent),observer,false,true);
    }
}
