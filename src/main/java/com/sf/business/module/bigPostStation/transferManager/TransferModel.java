/*
 * Holds the transfer list state: one shared order list that the view renders, a per-status cache
 * of DispatchPageData, and the latest statistics. The presenter copies a cached page into the
 * shared list when switching tabs and writes pages back with savePage after each load. clearCache
 * drops all three when the filter changes, so no tab keeps results from an old filter.
 */
package com.sf.business.module.bigPostStation.transferManager;

import app.common.CollectionUtils;
import app.sign.task.SignModel;

import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.dispatchManager.DispatchPageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class TransferModel extends SignModel {
    /**
     * The same Vector instance is always returned, and callers clear, fill and replace its
     * contents in place.
     */
    private List<ScanSignUiData> orderList = new Vector<>();
    private Map<String, DispatchPageData> cacheByStatus = new HashMap<>();
    private TransferSendOrderStatistics statistics;

    void clearSelection() {
        if (!CollectionUtils.isCollectionEmpty(orderList)) {
            for (ScanSignUiData order : orderList) {
                order.isChecked = false;
            }
        }
    }

    void clearCache() {
        statistics = null;
        cacheByStatus.clear();
        orderList.clear();
    }

    public List<ScanSignUiData> getOrderList() {
        return orderList;
    }

    DispatchPageData getCache(String status) {
        DispatchPageData page;
        // Never returns null: the first request for a status creates and stores an empty entry, so
        // a later savePage fills that same object.
        if (cacheByStatus.containsKey(status)) {
            page = cacheByStatus.get(status);
        } else {
            page = new DispatchPageData();
            page.orders = new ArrayList<>();
            cacheByStatus.put(status, page);
        }
        return page;
    }

    String[] getCheckedOrderIds() {
        List<String> orderIds = new ArrayList<>();
        for (ScanSignUiData order : getOrderList()) {
            if (order.isChecked) {
                orderIds.add(order.orderId);
            }
        }
        // Returns null rather than an empty array when nothing is checked, so every caller checks
        // for null as well as length.
        return CollectionUtils.isCollectionEmpty(orderIds) ? null : orderIds.toArray(new String[0]);
    }

    public TransferSendOrderStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(TransferSendOrderStatistics statistics) {
        this.statistics = statistics;
    }

    DispatchPageData savePage(String status, int pageNum, List<ScanSignUiData> orders, boolean isRefresh) {
        // Marks the entry as cached and records the page number. On a refresh its old rows are
        // emptied before the given rows are added.
        DispatchPageData page = getCache(status);
        page.pageNum = pageNum;
        page.hasCache = true;
        if (isRefresh && !page.orders.isEmpty()) {
            page.orders.clear();
        }
        if (!orders.isEmpty()) {
            page.orders.addAll(orders);
        }
        return page;
    }
}
