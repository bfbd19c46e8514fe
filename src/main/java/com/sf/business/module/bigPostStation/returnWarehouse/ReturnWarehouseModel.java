/*
 * Holds the accumulated return records and the server's total count, and fetches one page at a
 * time. queryRecords converts the response inside the request's map step and records the total
 * there. Appending the page to dataList is left to the caller, and clearData empties the list
 * before a fresh load.
 */
package com.sf.business.module.bigPostStation.returnWarehouse;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.sign.task.SignModel;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ReturnWarehouseModel extends SignModel {

    /**
     * 退仓记录数据列表
     */
    private List<ScanSignUiData> dataList = new Vector<>();
    /**
     * Total reported by the last successful page, not the size of dataList. Example: total 35 with
     * 20 rows loaded gives 35.
     */
    private int totalCount;

    void clearData() {
        CollectionUtils.clearCollection(dataList);
    }

    public List<ScanSignUiData> getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 分页查询退仓记录
     * @param params 查询参数
     * @param pageNum 页码
     * @param callback 结果回调
     */
    public void queryRecords(QuerySendOrder params, int pageNum, ApiCallback<List<ScanSignUiData>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi()
                .queryTransferReturns(params, pageNum)
                .map(baseResult -> {
                    // A non-200 code becomes an ApiException, so the callback's failure path runs
                    // and totalCount keeps its old value.
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    } else {
                        List<ScanSignUiData> list = new ArrayList<>();
                        // A null or empty data list gives an empty result list, not an error.
                        if (!CollectionUtils.isCollectionEmpty(baseResult.data)) {
                            for (QuerySendOrder.Result result : baseResult.data) {
                                ScanSignUiData data = ScanSignUiData.handlerResult(result, null);
                                // The converted row's operationTime is replaced by the record's
                                // createTime.
                                data.operationTime = result.createTime;
                                list.add(data);
                            }
                        }
                        totalCount = baseResult.total;
                        return list;
                    }
                }), callback);
    }
}
