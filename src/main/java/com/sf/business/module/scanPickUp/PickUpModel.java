/*
 * Data layer for the pick-up screen: it looks up a waybill, loads the express company list and
 * uploads a picked-up waybill. It also holds state that the presenter reads back: the company
 * chosen for the current waybill, the cached company list, and a network id taken from the
 * launching intent. queryWaybillInfo overwrites the selected company on each lookup, so an earlier
 * choice is replaced or cleared. saveWaybill sends whatever networkId was last set.
 */
package com.sf.business.module.scanPickUp;

import android.text.TextUtils;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.SaveOrderInfo;
import com.sf.api.bean.ScanOrderInfo;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

public class PickUpModel extends BaseExecutor {

    private QueryExpressCompanyList selectedCompany;
    private List<QueryExpressCompanyList> companyList;

    private String networkId;

    public List<QueryExpressCompanyList> getCompanyList() {
        return companyList;
    }

    public QueryExpressCompanyList getSelectedCompany() {
        return selectedCompany;
    }

    /**
     * The map step runs before the callback, so selectedCompany is already updated by the time
     * onSuccess calls getSelectedCompany.
     */
    void queryWaybillInfo(String barcode, ApiCallback<ScanSignUiData> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryExpressByMailNo(barcode)
                .map(new io.reactivex.functions.Function<QuerySendOrder.Result, ScanSignUiData>() {
                    @Override
                    public ScanSignUiData apply(QuerySendOrder.Result result) throws Exception {
                        // A company is built only when the lookup returns an express code.
                        // expressId must then be a numeric string, or Integer.parseInt throws
                        // NumberFormatException inside map.
                        if (!TextUtils.isEmpty(result.expressCode)) {
                            selectedCompany = new QueryExpressCompanyList();
                            selectedCompany.expressId = Integer.parseInt(result.expressId);
                            selectedCompany.logisticsCompanyName = result.expressName;
                            selectedCompany.logisticsCompanyImg = result.expressIcon;
                            selectedCompany.logisticsCompanyCode = result.expressCode;
                        } else {
                            // With no express code there is no known company, so a choice left
                            // over from the previous waybill is dropped.
                            selectedCompany = null;
                        }
                        return ScanSignUiData.handlerResult(result, null);
                    }
                }), callback);
    }

    void queryCompanyList(ApiCallback<List<QueryExpressCompanyList>> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getExpressCompanyList()
                .map(new io.reactivex.functions.Function<BaseResult<List<QueryExpressCompanyList>>, List<QueryExpressCompanyList>>() {
                    @Override
                    public List<QueryExpressCompanyList> apply(BaseResult<List<QueryExpressCompanyList>> result) throws Exception {
                        // A non-200 code is rethrown as an ApiException that carries the server's
                        // code and message, and companyList is left unchanged.
                        if (result.code != 200) {
                            throw new ApiException(result.code, result.msg);
                        }
                        // A missing or empty list is raised as an error with code -10001, so the
                        // cache is only ever assigned a non-empty list.
                        if (CollectionUtils.isCollectionEmpty(result.data)) {
                            throw new ApiException(-10001, "获取到派件公司列表为空");
                        }
                        companyList = result.data;
                        return result.data;
                    }
                }), callback);
    }

    void saveWaybill(String waybillNo, String phone, ApiCallback<BaseResult<Object>> callback) {
        SaveOrderInfo info = new SaveOrderInfo();
        info.mailno = waybillNo;
        info.phone = phone;
        ScanOrderInfo orderInfo = new ScanOrderInfo();
        orderInfo.networkId = networkId;
        // The upload takes a batch, and here the batch always holds exactly one entry. It uses the
        // current networkId, which is null if setNetworkId was never called.
        orderInfo.data = new ArrayList<>(1);
        orderInfo.data.add(info);
        execute(ApiServices.getInstance().getSendOrderApi().uploadScanOrder(orderInfo), callback);
    }

    // called from presenter.
    public void setSelectedCompany(QueryExpressCompanyList selectedCompany) {
        this.selectedCompany = selectedCompany;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
