/*
 * Holds the dispatch screen's working state and issues its order requests. A single list instance
 * carries the orders on screen along with each order's check flag. A map caches paging, orders and
 * counts per tab, and one statistics object holds the four filter counts. Requests go through the
 * inherited execute with a callback, and queryOrderList converts each page into ScanSignUiData
 * before the callback receives it.
 */
package com.sf.business.module.dispatch.dispatchManager;

import app.common.CollectionUtils;
import app.dispatch.signing.SendOrderRepository;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.user.session.UserSession;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QuerySendOrderStatistics;
import com.sf.api.bean.UploadSignInfo;
import com.sf.api.bean.sendOrder.QuerySmsCount;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DispatchManagerModel extends SendOrderRepository {

    /**
     * 查询出来的派单列表
     */
    private List<ScanSignUiData> dataList = new Vector<>();

    /**
     * Null until the first updateStatistics call, and null again after reset.
     */
    private QuerySendOrderStatistics statistics;

    /**
     * Keyed by tab name; getTabState creates entries on demand.
     */
    private Map<String, DispatchPageData> tabStates = new HashMap<>();

    // 清空所有状态
    void reset() {
        // Drops the statistics and the tab caches but keeps the orders in dataList; clearDataList
        // is what empties that list.
        statistics = null;
        tabStates.clear();
    }

    // 清除tab状态
    void removeTabState(String tab) {
        tabStates.remove(tab);
    }

    // 清空列表
    void clearDataList() {
        if (!dataList.isEmpty()) {
            dataList.clear();
        }
    }

    void clearSelection() {
        if (!CollectionUtils.isCollectionEmpty(dataList)) {
            for (ScanSignUiData data : dataList) {
                data.isChecked = false;
            }
        }
    }

    // 数据统计
    QuerySendOrderStatistics getStatistics() {
        return statistics;
    }

    // 获取缓存的派单列表
    public List<ScanSignUiData> getDataList() {
        return dataList;
    }

    // 获取tab缓存
    DispatchPageData getTabState(String tab) {
        // Never returns null: a missing tab gets a new entry with an empty orders list, which is
        // stored before it is returned.
        DispatchPageData pageData;
        if (tabStates.containsKey(tab)) {
            pageData = tabStates.get(tab);
        } else {
            pageData = new DispatchPageData();
            pageData.orders = new ArrayList<>();
            tabStates.put(tab, pageData);
        }
        return pageData;
    }

    // 获取已选中的派件
    List<ScanSignUiData> getCheckedList() {
        List<ScanSignUiData> checkedList = new ArrayList<>();
        for (ScanSignUiData data : getDataList()) {
            if (data.isChecked) {
                checkedList.add(data);
            }
        }
        return checkedList;
    }

    /**
     * Returns null, not an empty array, when no order is checked; otherwise returns the checked
     * orders' ids in list order.
     */
    String[] getCheckedOrderIds() {
        List<String> result = new ArrayList<>();
        for (ScanSignUiData data : getDataList()) {
            if (data.isChecked) {
                result.add(data.orderId);
            }
        }
        if (!CollectionUtils.isCollectionEmpty(result)) {
            return result.toArray(new String[]{});
        }
        return null;
    }

    void queryOrderList(QuerySendOrder dto, int pageNo, ApiCallback<List<ScanSignUiData>> callback) {
        // A code of 200 yields a list, empty when the response carries no data, with the session's
        // business type stamped on each item. Any other code throws ApiException with the server's
        // code and message inside the map, so the stream fails instead of emitting a list.
        execute(ApiServices.getInstance().getSendOrderApi().queryOrdersPage(dto, pageNo).map(response -> {
            if (response.code == 200) {
                List<ScanSignUiData> list = new ArrayList<>();
                if (!CollectionUtils.isCollectionEmpty(response.data)) {
                    String businessType = UserSession.getInstance().getBusinessType();
                    for (QuerySendOrder.Result item : response.data) {
                        ScanSignUiData mData = ScanSignUiData.handlerResult(item, null);
                        mData.businessType = businessType;
                        list.add(mData);
                    }
                }
                return list;
            } else {
                throw new ApiException(response.code, response.msg);
            }
        }), callback);
    }

    public void queryStatistics(QuerySendOrder dto, ApiCallback<BaseResult<QuerySendOrderStatistics>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().querySendOrderStatistics(dto), callback);
    }

    void querySmsCount(QuerySendOrder orderDto, ApiCallback<QuerySmsCount> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().querySmsCount(orderDto), callback);
    }

    void uploadSignInfo(UploadSignInfo signInfo, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().uploadSignUpdate(signInfo), callback);
    }

    // 保存
    List<ScanSignUiData> setDataList(List<ScanSignUiData> data) {
        if (!dataList.isEmpty()) {
            dataList.clear();
        }
        if (!CollectionUtils.isCollectionEmpty(data)) {
            dataList.addAll(data);
        }
        return dataList;
    }

    /**
     * Marks the tab as cached at pageNo. With clearOrders the new page replaces the cached orders;
     * otherwise it is appended. Example: a tab holding 20 orders that receives 10 more with
     * clearOrders false and pageNo 2 ends with 30 orders and pageNum 2. data must not be null.
     */
    DispatchPageData updateTabState(String tab, int pageNo, List<ScanSignUiData> data, boolean clearOrders) {
        DispatchPageData state = getTabState(tab);
        state.pageNum = pageNo;
        state.hasCache = true;
        if (clearOrders && !state.orders.isEmpty()) {
            state.orders.clear();
        }
        if (!data.isEmpty()) {
            state.orders.addAll(data);
        }
        return state;
    }

    /**
     * The first call keeps the passed object itself. Later calls copy the four filter counts into
     * it, so an object obtained earlier from getStatistics sees the new counts. waitHandleCount
     * and proxyWaitHandleCount go to the given tab's cache rather than to the shared object.
     */
    DispatchPageData updateStatistics(String tab, QuerySendOrderStatistics statistics) {
        if (this.statistics == null) {
            this.statistics = statistics;
        } else {
            this.statistics.waitSendCount = statistics.waitSendCount;
            this.statistics.waitSelfMention = statistics.waitSelfMention;
            this.statistics.alreadySendCount = statistics.alreadySendCount;
            this.statistics.readyInput = statistics.readyInput;
        }
        DispatchPageData state = getTabState(tab);
        state.hasStats = true;
        state.agentCount = statistics.waitHandleCount;
        state.agentOtherCount = statistics.proxyWaitHandleCount;
        return state;
    }

}
