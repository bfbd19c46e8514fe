/*
 * Drives the order search list from one QuerySendOrderBean and per-type page caches in the model,
 * fetched with getOrCreateEntity. loadArguments sets defaults: 30 days back to today, 20 per page,
 * sort on. It then gives the view the model's order list and selects "全部". Switching type reuses a
 * loaded cache or loads page 1. Changing the value, the sort or the filter resets every cache and
 * calls beginRefresh, which comes back through the fragment's refresh listener to refresh() and
 * page 1. fromDispatch chooses the out-stock or in-stock loader.
 */
package com.sf.business.module.searchOrder.list;

import android.os.Bundle;
import android.text.TextUtils;

import app.scan.sign.flow.ResultCallback;
import app.util.DateUtil;
import app.ui.dialog.ReasonItem;
import app.common.CollectionUtils;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

/**
 * 搜索订单列表 Presenter
 */
public class SearchOrderListPresenterImpl extends SearchOrderListPresenter {

    //查询
    private QuerySendOrderBean queryBean;
    //搜索类型
    private String searchType;
    //多选模式
    private boolean selectMode;
    /**
     * true only when the arguments carry intoData2 set to true. It picks loadOutStockOrders over
     * loadInStockOrders.
     */
    private boolean fromDispatch;

    /**
     * Created here so loadArguments and the dialogs can write its fields without null checks.
     */
    public SearchOrderListPresenterImpl() {
        queryBean = new QuerySendOrderBean();
    }

    @Override
    protected SearchOrderListModel createModel() {
        return new SearchOrderListModel();
    }

    /**
     * Null until the first setSearchType from loadArguments.
     */
    private String getSearchType() {
        return searchType;
    }

    /**
     * Page size 20 matches the queryBean.pageSize set in loadArguments. On failure the action text
     * is shown through showWaitDialog.
     */
    private void loadPage(int pageNum, DataCacheEntity<ScanSignUiData>  orCreateEntity,  boolean newQuery) {
        // On success the exception tip is hidden and the list state is read from the entity. On
        // failure the spinners stop and the action text is shown in the wait dialog.
        ResultCallback callback = (isSuccess, action) -> {
            if (isSuccess) {
                getView().showExceptionTip(false, null);
                refreshView(orCreateEntity);
            } else {
                getView().finishLoading();
                getView().showWaitDialog(String.valueOf(action));
            }
        };

        if (fromDispatch) {
            loadOutStockOrders(queryBean, pageNum, orCreateEntity, newQuery, 20, callback);
        } else {
            loadInStockOrders(queryBean, pageNum, orCreateEntity, newQuery, 20, callback);
        }
    }

    /**
     * For example, isLoadAll true turns off load-more and shows the footer, and isEmpty true shows
     * the empty view.
     */
    private void refreshView(DataCacheEntity entity) {
        getView().finishLoading();
        getView().setLoadState(entity.isEmpty, entity.isLoadAll);
        getView().notifyListChanged();
    }

    /**
     * Keeps the batch bar, the model selection and the list rows in step.
     */
    private void setAllSelected(boolean selected) {
        getView().setBatchBarAllSelected(selected);
        getModel().selectAll(selected);
        getView().notifyListChanged();
    }

    /**
     * Reports all-selected only for a non-empty list whose every order is selected. For example, 3
     * of 3 gives true, while 0 of 0 or 2 of 3 gives false.
     */
    private void updateSelectAllState() {
        List<ScanSignUiData> selected = getModel().getSelectedOrders();
        if (!CollectionUtils.isCollectionEmpty(selected) && selected.size() == getModel().getOrderList().size()) {
            getView().setBatchBarAllSelected(true);
        } else {
            getView().setBatchBarAllSelected(false);
        }
    }

    /**
     * Select mode is left first because the visible list is about to be replaced.
     */
    private void searchByType(String type) {
        if (selectMode) {
            selectMode = false;
            getView().setSelectModeChecked(false);
            getView().showBatchBar(false);
        }

        DataCacheEntity<ScanSignUiData> orCreateEntity = getModel().getOrCreateEntity(type);
        // A loaded cache is shown without a network call. Its page number is restored so the next
        // load-more continues from it, and its rows are copied into the shared list the adapter
        // shows.
        if (orCreateEntity.isLoad) {
            queryBean.pageNum = orCreateEntity.pageNum;
            CollectionUtils.replaceList(getModel().getOrderList(), orCreateEntity.mData);
            refreshView(orCreateEntity);
        } else {
            // An unloaded type first shows an empty list, then starts the spinner and fetches page
            // 1.
            getModel().clearOrders();
            refreshView(orCreateEntity);
            getView().beginRefresh();
            loadPage(1, orCreateEntity, false);
        }
    }

    @Override
    protected void onActionSuccess(String action, Object data) {
        // Actions that change orders reload the list. Selecting a row only rechecks the select-all
        // state and redraws.
        switch (action) {
            case "出库":
            case "异常":
            case "批量发送短信":
            case "发送短信":
            case "揽收":
                getView().beginRefresh();
                break;
            case "选择数据":
                updateSelectAllState();
                getView().notifyListChanged();
                break;
        }
    }

    @Override
    protected void onExceptionReasonsLoaded(List<ReasonItem> list, ScanSignUiData uiData) {
        getView().showExceptionDialog(list, uiData);
    }

    @Override
    void loadArguments(Bundle bundle) {
        // Without a bundle, fromDispatch stays false and the search value stays unset.
        if (bundle != null) {
            if (bundle.containsKey("intoData")) {
                String scanValue = bundle.getString("intoData", "");
                queryBean.searchValue = scanValue;
                getView().setSearchValue(scanValue);
            }
            if (bundle.containsKey("intoData2")) {
                fromDispatch = bundle.getBoolean("intoData2");
            }
        }

        queryBean.queryType = 2;
        queryBean.type = 10;
        //开始时间 yyyy-MM-dd
        queryBean.inputStoreStartTime = DateUtil.formatDayOffset(-30, "yyyy-MM-dd");
        //结束时间 yyyy-MM-dd
        queryBean.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
        queryBean.pageSize = 20;

        // Sets the sort flag to true and marks the sort label in the same step.
        getView().setSortChecked(queryBean.sort = true);

        // Runs before setSearchType so the adapter exists before any page fills the list.
        getView().showScanList(getModel().getOrderList());

        // this.searchType is still null here, so "全部" is never treated as a repeat and the bar is
        // marked.
        setSearchType("全部");
    }

    @Override
    void loadNextPage() {
        DataCacheEntity<ScanSignUiData> orCreateEntity = getModel().getOrCreateEntity(getSearchType());
        // For example, a cache at page 2 requests page 3 with the same entity.
        loadPage(orCreateEntity.pageNum + 1, orCreateEntity, false);
    }

    @Override
    void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;

        getView().showBatchBar(selectMode);
        getView().setSelectModeChecked(selectMode);
        getView().notifyListChanged();
    }

    @Override
    void refresh() {
        // An empty search value loads nothing. Otherwise page 1 is fetched again with newQuery
        // true.
        if (!TextUtils.isEmpty(queryBean.searchValue)) {
            loadPage(1, getModel().getOrCreateEntity(getSearchType()), true);
        }
    }

    @Override
    void showFilterDialog() {
        ensureConfigLoaded((isSuccess, action) -> {
            getView().showSendOrderDialog(queryBean, getModel().getExpressCompanyList(), getModel().getNetworkInfoList());
        });

    }

    @Override
    void applyQuery(QuerySendOrderBean bean) {
        // cloneData applies the dialog's choices onto the current query. The reset and
        // beginRefresh then reload page 1 under the new filter.
        this.queryBean.cloneData(bean);

        getView().finishLoading();
        getModel().resetCaches();
        getView().notifyListChanged();
        getView().beginRefresh();
    }

    @Override
    public void onItemAction(String action, ScanSignUiData scanSignUiData) {
        // The base class handles the action first; only the select-all and clear-all cases are
        // added here.
        super.onItemAction(action, scanSignUiData);
        switch (action) {
            case "选择所有数据":
                setAllSelected(true);
                break;
            case "取消所有选中数据":
                setAllSelected(false);
                break;
        }
    }

    @Override
    public void onCustomAction(String action, Object data) {
        super.onCustomAction(action, data);
        switch (action) {
            case "批量发送短信":
                // The data for this action must be a String[], or the cast throws.
                sendSms(action, (String[]) data);
                break;
        }
    }

    @Override
    void searchByValue(int searchType, String scanValue) {
        // Only type 1 is handled. For example, "123" shows the toast, while "1234" resets the
        // caches and refreshes.
        switch (searchType) {
            case 1:
                if (scanValue.length() >= 4) {
                    queryBean.searchValue = scanValue;
                    getView().finishLoading();
                    getModel().resetCaches();
                    getView().notifyListChanged();
                    getView().beginRefresh();
                } else {
                    getView().showToast("请最少输入4位查询内容");
                }
                break;
        }
    }

    @Override
    void toggleSort() {
        // A new order makes every cached page stale, so all caches are reset before the reload.
        queryBean.sort = !queryBean.sort;

        getView().setSortChecked(queryBean.sort);

        getView().finishLoading();
        getModel().resetCaches();
        getView().notifyListChanged();
        getView().beginRefresh();
    }

    @Override
    void setSearchType(String searchType) {
        // Tapping the active type again does nothing.
        if (searchType.equals(this.searchType)) {
            return;
        }
        this.searchType = searchType;

        switch (searchType) {
            case "全部":
                queryBean.searchType = 1;
                getView().setSearchTypeChecked(true, false, false, false);
                break;
            case "运单号":
                queryBean.searchType = 2;
                getView().setSearchTypeChecked(false, true, false, false);
                break;
            case "手机号":
                queryBean.searchType = 3;
                getView().setSearchTypeChecked(false, false, true, false);
                break;
            case "取件码":
                queryBean.searchType = 4;
                getView().setSearchTypeChecked(false, false, false, true);
                break;
        }

        // With no search value only the bar selection changes and nothing loads.
        if (!TextUtils.isEmpty(queryBean.searchValue)) {
            searchByType(searchType);
        }
    }
}
