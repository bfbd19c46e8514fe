package com.sf.business.module.home.workbench.pickupCodePrinting;

import com.sf.api.bean.BatchPrintInfo;
import com.sf.api.bean.userSystem.BatchPrintBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

import lib.common.api.http.ApiLoader;
import lib.common.api.http.RequestInterceptor;
import lib.common.api.http.RetrofitFactory;
import lib.common.api.service.ApiService;
import com.sylanor.eshoufaPlus.AppConfig;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.printer.PrintManager;

public class PickupCodePrintingModel extends BaseExecutor {

    private ApiService apiService;
    private NetWorkIdBean netWorkIdBean;
    private List<BatchPrintBean> batchPrintBeans = new ArrayList<>();

    public PickupCodePrintingModel() {
    }

    /**
     * The non-200 check turns a failed body into an ApiException, so the callback gets onFailure
     * rather than null data.
     */
    void getBatchPrintData(BatchPrintInfo batchPrintInfo, ApiCallback<List<BatchPrintBean>> observer){
        // the service is created lazily on first use
        if (apiService == null) {
            // The service is built once and reused by every later batch request.
            apiService = RetrofitFactory.create(
                    AppConfig.getBaseUrl(),
                    RetrofitFactory.clientBuilder(new RequestInterceptor())
                            .build(),
                    ApiService.class);
        }
        execute(apiService.getBatchPrintData(batchPrintInfo)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return result.data;
                }), observer);
    }

    public void getNetWorkInfo(ApiCallback<NetWorkIdBean> observer) {
        // The network info goes through the shared user API, not the lazily built service above.
        execute(ApiLoader.getInstance().getUserApi().getNetWorkId()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // The last successful result is kept in netWorkIdBean as well as handed to the
                    // callback.
                    return netWorkIdBean = result.data;
                }), observer);
    }


    /**
     * This sends one packet per call. Callers loop for batches and get a separate callback for
     * each packet.
     */
    void print(String ip,String name,String model,String packetStr,ApiCallback<Boolean> observer){
        execute(PrintManager.getInstance().printData(ip,name,model,packetStr),observer,false,true);
    }
}
