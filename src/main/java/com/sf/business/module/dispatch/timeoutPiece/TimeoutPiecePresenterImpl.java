/*
 * Keeps the current query conditions in one QuerySendOrderBean and drives paged loading through
 * the inherited loadInStockOrders. Results are cached in a model entity looked up by a fixed name.
 * Setup fills the query defaults, hands the model's order list to the view once and starts a
 * refresh, which the view turns into onRefresh and page 1. Changing the filter or the sort order
 * resets the caches and restarts from page 1. Successful row actions update the count, recompute
 * select-all, or trigger a full refresh.
 */
package com.sf.business.module.dispatch.timeoutPiece;

import app.scan.sign.flow.SignFlowModel;
import app.util.DateUtil;
import app.common.CollectionUtils;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

public class TimeoutPiecePresenterImpl extends TimeoutPiecePresenter {
    //记录条数文案格式
    private String recordCountFormat = "共 <font color='#F5A623'>%s</font> 条记录";

    //查询参数（记录当前查询条件）
    private QuerySendOrderBean queryBean = new QuerySendOrderBean();

    @Override
    protected SignFlowModel createModel() {
        return new SignFlowModel();
    }

    @Override
    protected void onActionSuccess(String action, Object result) {
        // A removal redraws and updates the count without reloading, and a selection change only
        // recomputes the select-all button. Every other action reloads from page 1 through
        // beginRefresh.
        if ("移除".equals(action)) {
            getView().notifyListChanged();
            getView().setStatusText(String.format(recordCountFormat, getModel().getTotal()));
        } else if ("选择数据".equals(action)) {
            updateSelectAllState();
            getView().notifyListChanged();
        } else {
            getView().beginRefresh();
        }
    }

    @Override
    void applyQuery(QuerySendOrderBean queryDate) {
        // The held bean object is kept and cloneData is called on it with the dialog's result, so
        // later loads and the next filter dialog use this same object.
        queryBean.cloneData(queryDate);
        // Stops any running load indicator, resets the model caches and redraws the stale list
        // before the new refresh asks for page 1.
        getView().finishLoading();
        getModel().resetCaches();
        getView().notifyListChanged();
        getView().beginRefresh();
    }

    @Override
    void loadIntentData(Intent intent) {
        queryBean.queryType = 2;
        queryBean.type = 6;
        initQuery();
        getView().setSortState(queryBean.sort);
        // Must run before beginRefresh, so the adapter exists and is bound to the model's list
        // before any load fills it.
        getView().setOrderList(getModel().getOrderList());
        getView().beginRefresh();
    }

    private void initQuery() {
        // Sets the default date range: the start comes from DateUtil.formatDayOffset(-30) and the
        // end from formatNow, both as yyyy-MM-dd strings.
        queryBean.inputStoreStartTime = DateUtil.formatDayOffset(-30, "yyyy-MM-dd");
        queryBean.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
        // Matches the page size of 20 that loadPage passes to loadInStockOrders.
        queryBean.pageSize = 20;
        queryBean.sort = true;
    }

    @Override
    void onLoadMore() {
        DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(getOutboundTypeName());
        // Asks for the page after the last cached one; e.g. with pageNum 2 cached this requests
        // page 3, with isRefresh false.
        loadPage(entity.pageNum + 1, entity, false);
    }

    @Override
    void onRefresh() {
        DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(getOutboundTypeName());
        // Always restarts from page 1, with isRefresh true.
        loadPage(1, entity, true);
    }

    @Override
    void onFilter() {
        // Waits for the inherited config load so the dialog gets the model's company and network
        // lists; the callback shows the dialog whatever success reports.
        ensureConfigLoaded((success, message) -> {
            getView().showFilterDialog(queryBean, getModel().getExpressCompanyList(), getModel().getNetworkInfoList());
        });
    }


    @Override
    void onSelectAll(boolean selectAll) {
        // Updates the button first, then the model selection, then redraws the rows.
        getView().setSelectAllState(selectAll);
        getModel().selectAll(selectAll);
        getView().notifyListChanged();
    }

    @Override
    void onToggleSort() {
        // Flipping the sort order makes the cached pages stale, so the same reset-and-refresh
        // sequence as applyQuery follows.
        queryBean.sort = !queryBean.sort;
        getView().setSortState(queryBean.sort);
        getView().finishLoading();
        getModel().resetCaches();
        getView().notifyListChanged();
        getView().beginRefresh();
    }

    /**
     * 获取出库类型名字
     */
    private String getOutboundTypeName() {
        // The key is fixed, so onRefresh and onLoadMore always share one cache entity.
        return "异常出库";
    }

    /**
     * 加载列表数据
     *
     * @param pageNum   页码
     * @param entity    数据缓存实体
     * @param isRefresh 是否是刷新操作
     */
    private void loadPage(int pageNum, DataCacheEntity<ScanSignUiData> entity, boolean isRefresh) {
        loadInStockOrders(queryBean, pageNum, entity, isRefresh, 20, (success, message) -> {
            if (success) {
                refreshUi(entity);
                // The model total fills the %s in recordCountFormat; e.g. a total of 45 is
                // rendered inside the font markup.
                getView().setStatusText(String.format(recordCountFormat, getModel().getTotal()));
            } else {
                // On failure the loading indicator is stopped and the message shown;
                // String.valueOf turns a null message into the text "null".
                getView().finishLoading();
                getView().showWaitDialog(String.valueOf(message));
            }
        });
    }

    private void refreshUi(DataCacheEntity<ScanSignUiData> entity) {
        getView().finishLoading();
        // isEmpty toggles the empty view, and isLoadAll turns off load-more in the view.
        getView().updateLoadState(entity.isEmpty, entity.isLoadAll);
        getView().notifyListChanged();
    }

    /**
     * 更新全选状态
     */
    private void updateSelectAllState() {
        List<ScanSignUiData> selectedOrders = getModel().getSelectedOrders();
        // Select-all is on only when something is selected and the selected count equals the full
        // list size. For example, 20 rows with 20 selected gives true, 19 selected gives false,
        // and an empty selection gives false.
        if (CollectionUtils.isCollectionEmpty(selectedOrders) || selectedOrders.size() != getModel().getOrderList().size()) {
            getView().setSelectAllState(false);
        } else {
            getView().setSelectAllState(true);
        }
    }
}
