/*
 * Holds the state of one signing session on top of the send-order repository: the waybill query
 * results, the chosen order and the saved photo path. fetchWaybill fills the result list,
 * selectData narrows it to one current order, and reset empties all three between sessions.
 */
package com.sf.business.module.sign;

import app.net.ApiServices;
import app.dispatch.signing.SendOrderRepository;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import android.text.TextUtils;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;

import java.util.ArrayList;
import java.util.List;

public class ScanSignModel extends SendOrderRepository {
    /**
     * One list instance is reused across queries; convertToSignData clears and refills it, and
     * getSignDataList and the query result hand out that same instance.
     */
    private List<ScanSignUiData> signDataList;
    private String photoPath;

    /**
     * Each result is converted and marked isDirectSign; the returned list is the field itself, not
     * a fresh copy.
     */
    private List<ScanSignUiData> convertToSignData(List<QuerySendOrder.Result> sendOrderList) {
        if (signDataList == null) {
            signDataList = new ArrayList<>();
        } else {
            signDataList.clear();
        }
        for (QuerySendOrder.Result result : sendOrderList) {
            ScanSignUiData data = ScanSignUiData.handlerResult(result, null);
            data.isDirectSign = true;
            signDataList.add(data);
        }
        return signDataList;
    }

    public void reset() {
        photoPath = null;
        setCurrentData(null);
        CollectionUtils.clearCollection(signDataList);
    }

    String getPhotoPath() {
        // Never null: an unset photo reads as an empty string, which the presenter treats as no
        // photo.
        return TextUtils.isEmpty(photoPath) ? "" : photoPath;
    }

    List<ScanSignUiData> getSignDataList() {
        return signDataList;
    }

    void fetchWaybill(String waybill, ApiCallback<List<ScanSignUiData>> callback) {
        execute(ApiServices.getInstance()
                        .getSendOrderApi().queryOrdersByMailno(waybill, 1)
                        .map(result -> {
                                    if (result.code != 200) {
                                        throw new ApiException(result.code, result.msg);
                                    }
                                    // convertToSignData runs here for its side effect of refilling
                                    // signDataList, and only when the response data is non-empty;
                                    // either empty case becomes error -10001.
                                    if (CollectionUtils.isCollectionEmpty(result.data) || CollectionUtils.isCollectionEmpty(convertToSignData(result.data))) {
                                        throw new ApiException(-10001, "没有查询到运单数据");
                                    }
                                    return signDataList;
                                }

                        )
                , callback);
    }

    void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    void selectData(ScanSignUiData data) {
        // The list is emptied before the chosen order is stored, so callers must read the item out
        // first; a multi-result list is gone afterwards.
        signDataList.clear();
        setCurrentData(data);
    }
}
