/*
 * Drives the return-record screen. It builds a default query, asks the view to auto-refresh, and
 * pages records through the model. Each successful page updates the count text, the empty hint,
 * the load-more state and the list. A filter change replaces the query and reloads from page 1.
 */
package com.sf.business.module.bigPostStation.returnWarehouse;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.util.DateUtil;

import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

public class ReturnWarehousePresenterImpl extends ReturnWarehousePresenter {
    /**
     * Query shared by paging and filtering. pageNum holds the last page that loaded successfully,
     * and loadMore builds on it.
     */
    private QuerySendOrder orderParams;

    @Override
    void onItemClick(String action, ScanSignUiData data) {
    }

    @Override
    void initData(Intent intent) {
        orderParams = new QuerySendOrder();
        orderParams.pageSize = 20;
        orderParams.sendOrderState = 6;
        orderParams.dateType = 2;
        // Offset -6 through today is a seven-day window that includes today.
        orderParams.inputStoreStartTime = DateUtil.formatDayOffset(-6, "yyyy-MM-dd");
        orderParams.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
        // Zero means no page loaded yet. refresh always asks for page 1 directly, so this value
        // only matters to loadMore.
        orderParams.pageNum = 0;
        // The first load goes through the view's auto-refresh, which calls refresh, rather than
        // requesting here.
        getView().beginRefresh();
    }

    private void requestData(boolean isRefresh, int pageNum) {
        getModel().queryRecords(orderParams, pageNum, new ApiCallback<List<ScanSignUiData>>() {

            @Override
            protected void onFailure(int errCode, String errDesc) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errDesc);
                getView().stopRefreshing();
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> data) throws Exception {
                getView().dismissTipDialog();
                getView().stopRefreshing();
                if (isRefresh) {
                    // Clearing happens only on success, so a failed refresh leaves the old rows on
                    // screen.
                    getModel().clearData();
                }
                // Set only on success, so a failed load-more asks for the same page again next
                // time.
                orderParams.pageNum = pageNum;
                List<ScanSignUiData> dataList = getModel().getDataList();
                if (!data.isEmpty()) {
                    dataList.addAll(data);
                }
                getView().setCountText(String.format("共退回%s次", getModel().getTotalCount()));
                getView().setEmptyVisible(CollectionUtils.isCollectionEmpty(dataList));
                // A page with fewer than 20 rows, matching pageSize, is treated as the last.
                // Example: 20 rows keep load-more on, 7 rows turn it off and show the footer.
                getView().setLoadMoreEnabled(data.size() >= 20);
                getView().showSignList(dataList);
            }
        });
    }

    @Override
    void loadMore() {
        requestData(false, orderParams.pageNum + 1);
    }

    @Override
    void refresh() {
        requestData(true, 1);
    }

    @Override
    void onFilterClick() {
        // The inherited loadSendOrderData fills the model's option lists before the dialog opens.
        // The dialog gets the live orderParams object itself.
        loadSendOrderData(orderParams, it -> getView().showFilterDialog(orderParams, getModel().getExpressCompanyList(),
                getModel().getNetworkInfoList(), getModel().getClerkList()));
    }

    @Override
    void applyFilter(QuerySendOrder data) {
        orderParams = data;
        getView().showTipDialog("查询数据...");
        // Unlike refresh, the old rows are dropped at once and the list is notified while the tip
        // dialog shows.
        getModel().clearData();
        getView().notifyListChanged();
        requestData(true, 1);
    }

    @Override
    protected ReturnWarehouseModel createModel() {
        return new ReturnWarehouseModel();
    }
}
