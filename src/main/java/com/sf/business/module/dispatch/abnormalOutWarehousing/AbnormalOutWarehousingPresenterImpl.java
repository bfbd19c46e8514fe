/*
 * Drives the list screen. initData sets a fixed query covering today, with sorting on, shows the
 * model's list and starts a refresh. The refresh and load-more events then fetch page 1 or the
 * next page of 20 through the inherited loadInStockOrders into a cache entry keyed by a fixed type
 * name. A filter change and a sort toggle share one reset sequence: update the query, clear the
 * model caches, redraw the emptied list and start a refresh. A successful item action also starts
 * a refresh.
 */
package com.sf.business.module.dispatch.abnormalOutWarehousing;

import app.scan.sign.flow.SignFlowModel;
import app.util.DateUtil;
import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

public class AbnormalOutWarehousingPresenterImpl extends AbnormalOutWarehousingPresenter {


    /**
     * The %s takes the model total, so 12 gives 共 <font color='#F5A623'>12</font> 条记录, which the
     * view renders as HTML.
     */
    private String countFormat = "共 <font color='#F5A623'>%s</font> 条记录";

    /**
     * A single query object that initData, applyFilter and toggleSort change in place.
     */
    private QuerySendOrderBean queryBean = new QuerySendOrderBean();


    private void loadData(int page, DataCacheEntity<ScanSignUiData> entity, boolean history) {
        // The page size of 20 matches queryBean.pageSize from initData; history is true only for a
        // refresh from page 1.
        loadInStockOrders(queryBean, page, entity, history, 20,
                (success, errorMsg) -> {
                    if (success) {
                        updateView(entity);
                        getView().showCount(String.format(countFormat, getModel().getTotal()));
                    } else {
                        // On failure only the spinners stop; the list and count stay as they were.
                        getView().finishRefresh();
                        getView().showWaitDialog(String.valueOf(errorMsg));
                    }
                });
    }

    private void updateView(DataCacheEntity<ScanSignUiData> entity) {
        getView().finishRefresh();
        getView().updateEmptyState(entity.isEmpty, entity.isLoadAll);
        getView().notifyListChanged();
    }

    @Override
    protected void onActionSuccess(String action, Object extra) {
        getView().beginRefresh();
    }

    @Override
    protected void onExceptionReasonsLoaded(List<ReasonItem> reasonList, ScanSignUiData bean) {
        getView().showAbnormalDialog(reasonList, bean);
    }

    @Override
    void applyFilter(QuerySendOrderBean query) {
        // cloneData is called on the held bean, so queryBean stays the same instance that the
        // dialog is filled with.
        queryBean.cloneData(query);
        getView().finishRefresh();
        getModel().resetCaches();
        getView().notifyListChanged();
        getView().beginRefresh();
    }

    @Override
    void initData(Intent intent) {
        queryBean.queryType = 2;
        queryBean.type = 7;
        // Start and end are both today, so the default range is a single day.
        queryBean.inputStoreStartTime = DateUtil.formatNow("yyyy-MM-dd");
        queryBean.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
        queryBean.pageSize = 20;
        // The assignment inside the call sets sort to true and marks the toggle in one step.
        getView().setSortChecked(queryBean.sort = true);
        // showList runs before beginRefresh so that the adapter exists when the first results
        // arrive.
        getView().showList(getModel().getOrderList());
        getView().beginRefresh();
    }

    @Override
    void loadNextPage() {
        DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(getTypeName());
        // For example, an entry at pageNum 2 requests page 3.
        loadData(entity.pageNum + 1, entity, false);
    }

    @Override
    void refreshData() {
        DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(getTypeName());
        loadData(1, entity, true);
    }

    @Override
    void showFilterDialog() {
        // Waits for the config load so the company and network lists are filled; the success flag
        // is not checked.
        ensureConfigLoaded((success, list) -> {
            getView().showQueryDialog(queryBean, getModel().getExpressCompanyList(), getModel().getNetworkInfoList());
        });
    }

    @Override
    void toggleSort() {
        // Same reset sequence as applyFilter, so the list reloads under the new order.
        queryBean.sort = !queryBean.sort;
        getView().setSortChecked(queryBean.sort);
        getView().finishRefresh();
        getModel().resetCaches();
        getView().notifyListChanged();
        getView().beginRefresh();
    }

    @Override
    protected SignFlowModel createModel() {
        return new SignFlowModel();
    }

    private String getTypeName() {
        // Cache key shared by refreshData and loadNextPage, so both page through the same entry.
        return "异常出库";
    }

}
