/*
 * Keeps the pre-warehouse session: entered waybills, company and network lists, the chosen network
 * and the waybill type. It wraps each server call that reads or changes them. Where a call checks
 * the response code, a non-200 code becomes an ApiException, and local state changes only in the
 * success branch, before the callback runs. waybillType picks the server flow: it sets the state
 * loadReadyWaybills queries and which request submitWaybill sends, and it goes out with save,
 * delete and submit.
 */
package com.sf.business.module.bigPostStation.transfer;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.util.ExpressLogos;

import android.text.TextUtils;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.List;
import java.util.Vector;

public class TransferModel extends BaseExecutor {

    /**
     * 扫码录入单号的数据
     */
    private List<ReadyInputWaybill> waybillList = new Vector<>();
    private List<QueryExpressCompanyList> companyList;
    private NetworkInfoBean currentNetwork;
    private List<NetworkInfoBean> networkList;
    /**
     * Read by loadReadyWaybills, saveWaybill, deleteWaybill, submitWaybill and submitWaybills, so
     * setWaybillType has to run before any of them.
     */
    private int waybillType;

    // 校验新增结果并回填订单号
    static ReadyInputWaybill applyOrderId(ReadyInputWaybill data, BaseResult baseResult) throws Exception {
        // Static so WaybillIdMapper can call it as the map step of scanInput. The data cast
        // expects a ReadyInputWaybill.Result, and the server's orderId is written into the same
        // object that is returned.
        if (baseResult.code != 200) {
            throw new ApiException(baseResult.code, baseResult.msg);
        }
        data.orderId = ((ReadyInputWaybill.Result) baseResult.data).orderId;
        return data;
    }

    /**
     * Array order follows list order, newest first. An empty list gives an empty array.
     */
    public String[] toOrderIds(List<ReadyInputWaybill> wayBillList) {
        String[] array = new String[wayBillList.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = wayBillList.get(i).orderId;
        }
        return array;
    }

    void saveWaybill(ReadyInputWaybill data, ApiCallback<Boolean> callback) {
        // Stamped from the session so the saved waybill carries the current type.
        data.type = waybillType;
        execute(ApiServices.getInstance().getSendOrderApi().updateWaybillDetail(data).map(baseResult -> {
            if (baseResult.code != 200) {
                throw new ApiException(baseResult.code, baseResult.msg);
            } else {
                // The local copy changes only after the server accepts the edit.
                updateWaybill(data);

                return true;
            }
        }), callback);
    }

    /**
     * Matches on orderId by calling equals on each stored item's orderId, so every stored item
     * needs a non-null orderId. Only the first match is updated. With no match, nothing changes.
     * The icon is passed through resolveImageUrl instead of being copied raw.
     */
    public void updateWaybill(ReadyInputWaybill data) {
        for (ReadyInputWaybill i : waybillList) {
            if (!i.orderId.equals(data.orderId)) {
                continue;
            }
            i.phone = data.phone;
            i.mailno = data.mailno;
            i.expressId = data.expressId;
            i.expressName = data.expressName;
            i.expressCode = data.expressCode;
            i.expressIcon = ExpressLogos.resolveImageUrl(data.expressIcon);
            break;
        }
    }

    /**
     * Duplicates are found with the list's contains, that is ReadyInputWaybill.equals. A duplicate
     * returns false and leaves the list alone. New items go to index 0, so the newest entry is
     * shown first.
     */
    public boolean addWaybill(ReadyInputWaybill data) {
        if (!waybillList.contains(data)) {
            waybillList.add(0, data);
            return true;
        }
        return false;
    }

    /**
     * Every listed orderId is sent in one request. The response goes to the callback as it is, and
     * the local list is not cleared here.
     */
    void submitWaybills(ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().confirmReady(toOrderIds(waybillList), waybillType), callback);
    }

    public List<QueryExpressCompanyList> getCompanyList() {
        return companyList;
    }
    public List<ReadyInputWaybill> getWaybillList() {
        return waybillList;
    }

    public int getWaybillType() {
        return waybillType;
    }

    public NetworkInfoBean getNetwork() {
        return currentNetwork;
    }

    public List<NetworkInfoBean> getNetworkList() {
        return networkList;
    }

    /**
     * mailno must be non-null, since equals is called on it. Stored items with a null mailno never
     * match.
     */
    public boolean containsMailno(String mailno) {
        if (!CollectionUtils.isCollectionEmpty(waybillList)) {
            for (ReadyInputWaybill item : waybillList) {
                if (mailno.equals(item.mailno)) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean isWaybillListEmpty() {
        return waybillList.isEmpty();
    }

    void queryWaybill(final ReadyInputWaybill input, ApiCallback<ReadyInputWaybill> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryExpressByMailNo(input.mailno)
                .map(baseResult -> {
                    // No response-code check here. The server result fills what it can, and the
                    // typed input fills the gaps. The four company fields are taken from the input
                    // as a group when either the id or the name is missing, so they stay
                    // consistent.
                    ReadyInputWaybill waybill = ReadyInputWaybill.convertData(baseResult);
                    // The input mailno always wins.
                    waybill.mailno = input.mailno;
                    if (TextUtils.isEmpty(waybill.phone))
                        waybill.phone = input.phone;
                    if (TextUtils.isEmpty(waybill.expressId) || TextUtils.isEmpty(waybill.expressName)) {
                        waybill.expressId = input.expressId;
                        waybill.expressIcon = input.expressIcon;
                        waybill.expressCode = input.expressCode;
                        waybill.expressName = input.expressName;
                    }
                    return waybill;
                }), callback);
    }

    void loadCompanies(ApiCallback<List<QueryExpressCompanyList>> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getExpressCompanyList().map(baseResult -> {
            if (baseResult.code != 200) {
                throw new ApiException(baseResult.code, baseResult.msg);
            } else if (CollectionUtils.isCollectionEmpty(baseResult.data)) {
                // An empty company list counts as a failure with code -10001, so companyList is
                // never set to an empty list.
                throw new ApiException(-10001, "获取到派件公司列表为空");
            } else {
                companyList = baseResult.data;
                return baseResult.data;
            }
        }), callback);
    }

    void loadNetworks(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().querySmallNetworks()
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    } else {
                        // Unlike companies, a null or empty network list is accepted and stored.
                        networkList = baseResult.data;
                        return true;
                    }
                }), callback);
    }

    public void loadReadyWaybills(ApiCallback<Boolean> callback) {
        // Type 2 queries application state 7, and any other type queries 2. Example: waybillType 2
        // gives 7, waybillType 0 gives 2.
        int applicationState = waybillType == 2 ? 7 : 2;
        execute(ApiServices.getInstance().getSendOrderApi().queryReadyWaybills(applicationState).map(baseResult -> {
            // Rows are appended to the existing list. The current network is taken from the first
            // returned row. An empty result returns false and leaves both the list and
            // currentNetwork as they were.
            if (!CollectionUtils.isCollectionEmpty(baseResult)) {
                waybillList.addAll(baseResult);
                ReadyInputWaybill data = baseResult.get(0);
                currentNetwork = new NetworkInfoBean();
                currentNetwork.networkName = data.networkName;
                currentNetwork.networkId = data.networkId;
                return true;
            } else {
                return false;
            }
        }), callback);
    }

    void deleteWaybill(ReadyInputWaybill data, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().removeReadyInput(data.orderId, waybillType)
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    } else {
                        // Removed locally only after the server succeeds, using
                        // ReadyInputWaybill.equals to find the row.
                        waybillList.remove(data);
                        return true;
                    }
                }), callback);
    }

    void submitWaybill(ReadyInputWaybill data, ApiCallback<ReadyInputWaybill> callback) {
        // currentNetwork must be non-null here, set by loadReadyWaybills or setNetwork first.
        data.networkId = currentNetwork.networkId;
        data.networkName = currentNetwork.networkName;
        // Type 2 sends queryWaybillInfo and passes its result straight to the callback. Other
        // types send scanInput through WaybillIdMapper, which checks the code and fills data's
        // orderId.
        if (waybillType == 2) {
            execute(ApiServices.getInstance().getSendOrderApi().queryWaybillInfo(data), callback);
        } else {
            execute(ApiServices.getInstance().getSendOrderApi().scanInput(data)
                    .map(new WaybillIdMapper(data)), callback);
        }
    }

    public void setWaybillType(int waybillType) {
        this.waybillType = waybillType;
    }

    void setNetwork(NetworkInfoBean data) {
        this.currentNetwork = data;
    }

}
