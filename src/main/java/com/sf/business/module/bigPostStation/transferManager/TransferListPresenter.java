/*
 * Drives a tabbed list of send orders. Each status tab maps to a sendOrderState on one shared
 * QuerySendOrder, and the pages loaded through TransferModel are cached per status, so returning
 * to a tab restores its rows without a request. initData must run first: it loads the session,
 * sets the default query and date range, and picks the opening tab. Row and batch actions open
 * selection or confirm dialogs, whose results come back through onSelectResult or onCustomAction;
 * these submit through SignBasePresenter helpers and then call refresh. The loading flag keeps
 * refresh and loadMore from overlapping a running list request.
 */
package com.sf.business.module.bigPostStation.transferManager;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.user.session.UserSession;
import app.util.DateUtil;

import android.content.Intent;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.api.bean.sendOrder.UpdateTransferSendOrder;
import com.sf.business.module.bigPostStation.expressDetails.ExpressDetailsActivity;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.dispatchManager.DispatchPageData;

import java.util.List;

public class TransferListPresenter extends TransferBasePresenter {

    /**
     * The current tab label. It is null until initData calls switchStatus, and it is the key for
     * the model's page cache and the argument to the view's list calls.
     */
    private String status;
    /**
     * True while rows show checkboxes. refresh and refreshList turn it off before loading, so
     * checks never carry over to newly loaded rows.
     */
    private boolean selectMode;
    /**
     * The %s receives a count, so 3 checked rows give "已选择3单".
     */
    private String selectedFormat = "已选择%s单";
    /**
     * Set when loadOrderList sends a request and cleared by either callback, or by refreshList
     * when it stops the task.
     */
    private boolean loading;
    /**
     * Cleared by the first loadOrderList call. Before that, onViewResume does not call
     * beginRefresh.
     */
    private boolean firstLoad = true;
    /**
     * The shared filter for list, statistics and filter requests. switchStatus overwrites its
     * sendOrderState, and setQueryOrder replaces it entirely.
     */
    private QuerySendOrder queryOrder = new QuerySendOrder();

    /**
     * Sends the chosen network for the given order ids, then refresh reloads statistics and page 1
     * so the moved orders leave the list. transferToClerk does the same with a clerk.
     */
    private void transferToNetwork(String[] orders, NetworkInfoBean network) {
        submitNetworkInfo(orders, network, e -> refresh());
    }

    private void transferToClerk(String[] orders, ClerkBean clerk) {
        submitClerk(orders, clerk, e -> refresh());
    }

    /**
     * Replaces the filter and wipes cached pages, statistics and orders, so no tab reuses results
     * from the old filter. It then calls beginRefresh, which starts a new request.
     */
    @Override
    void setQueryOrder(QuerySendOrder queryOrder) {
        this.queryOrder = queryOrder;
        getModel().clearCache();
        // Redraws the just-emptied list so old rows are not shown while the new request runs.
        getView().notifyList(status);
        getView().beginRefresh();
    }

    @Override
    void initData(Intent intent) {
        // The "intoData" extra goes to UserSession before anything else, because the isSiteManager
        // check below reads that session.
        String intoData = intent.getStringExtra("intoData");
        UserSession.getInstance().loadUserInfo(intoData);
        // A page size of 20 matches the threshold onSuccess uses to decide whether more pages
        // exist.
        queryOrder.pageSize = 20;
        queryOrder.dateType = 2;
        queryOrder.pageNum = 0;
        queryOrder.inputStoreStartTime = DateUtil.formatDayOffset(-6, "yyyy-MM-dd");
        queryOrder.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
        // Site managers get the fourth tab (已交接) and start on the "接驳中" tab. Everyone else starts on
        // "预入仓". The status field is still null here, so switchStatus always runs.
        if (UserSession.getInstance().isSiteManager()) {
            getView().setTabsVisible(true, true, true, true);
            switchStatus("接驳中");
        } else {
            getView().setTabsVisible(true, true, true, false);
            switchStatus("预入仓");
        }
    }

    @Override
    void loadMore() {
        // While a request runs, scrolling further is ignored. Otherwise it asks for the page after
        // queryOrder.pageNum with isRefresh false, so the rows are appended.
        if (!loading) {
            loadOrderList(status, false, queryOrder.pageNum + 1);
        }
    }

    /**
     * Does nothing on an empty list, so selectMode keeps its old value. Otherwise it clears every
     * row's check and resets the counter to 0.
     */
    @Override
    void setSelectMode(boolean isSelected) {
        if (CollectionUtils.isCollectionEmpty(getModel().getOrderList())) {
            return;
        }
        selectMode = isSelected;
        getModel().clearSelection();
        getView().setSelectedText(String.format(selectedFormat, 0));
        // The status lets the view update the selection bar for the current tab.
        getView().setSelectMode(isSelected, status);
        getView().notifyList(status);
    }

    @Override
    void refresh() {
        // A request already running means a reload is under way, so a second one is dropped.
        if (loading) {
            return;
        }
        // Selection is cleared first, so checks on old rows do not count toward the reloaded list.
        if (selectMode) {
            setSelectMode(false);
        }
        loadStatistics();
        loadOrderList(status, true, 1);
    }

    @Override
    void loadFilters() {
        // Once loadSendOrderData calls back, the dialog shows the company, network and clerk lists
        // the model holds at that moment, together with the current filter.
        loadSendOrderData(queryOrder, e -> getView().showFilterOptions(queryOrder, getModel().getExpressCompanyList(), getModel().getNetworkInfoList(), getModel().getClerkList()));
    }

    @Override
    void checkAll(boolean isChecked) {
        List<ScanSignUiData> datas = getModel().getOrderList();
        // Marks every loaded row. The counter shows the full list size or 0, so checking all of 12
        // rows gives "已选择12单". The select-all box itself is left to the view.
        for (ScanSignUiData data : datas) {
            data.isChecked = isChecked;
        }
        if (isChecked) {
            getView().setSelectedText(String.format(selectedFormat, datas.size()));
        } else {
            getView().setSelectedText(String.format(selectedFormat, 0));
        }
        getView().notifyList(status);
    }

    @Override
    void onSelectResult(String action, BaseSelectItemEntity e, Object data) {
        // data is the extra given to showSelectDialog: a String[] of order ids from the handover
        // and assign dialogs, or the ScanSignUiData row for 修改站点. e is the picked item. Any other
        // action is ignored.
        if ("装车接驳".equals(action) || "批量装车接驳".equals(action)) {
            transferToClerk((String[]) data, (ClerkBean) e);
        } else if ("交接".equals(action) || "批量交接".equals(action)) {
            transferToNetwork((String[]) data, (NetworkInfoBean) e);
        } else if ("修改站点".equals(action)) {
            changeStation((ScanSignUiData) data, (NetworkInfoBean) e);
        }
    }

    @Override
    void switchStatus(String status) {
        // Tapping the current tab does nothing, so its list and scroll state stay as they are.
        if (status.equals(this.status)) {
            return;
        }
        this.status = status;
        getView().setTabTitle(status);
        // Tab labels map to states: 预入仓 is 3, 接驳中 is 4, 已交接 is 5 and 退回小哥 is 6. An unlisted label
        // leaves the previous state in the query.
        switch (status) {
            case "接驳中":
                queryOrder.sendOrderState = 4;
                break;
            case "预入仓":
                queryOrder.sendOrderState = 3;
                break;
            case "已交接":
                queryOrder.sendOrderState = 5;
                break;
            case "退回小哥":
                queryOrder.sendOrderState = 6;
                break;
        }
        refreshList();
    }

    private void loadOrderList(String status, boolean isRefresh, int page) {
        // Clearing firstLoad here lets onViewResume refresh on every later resume.
        firstLoad = false;
        loading = true;
        // The status is handed to ApiCallback and read back with getData in onSuccess, so the page
        // is saved under the tab that made the request.
        getModel().querySendOrderList(queryOrder, page, new ApiCallback<List<ScanSignUiData>>(status) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                // On failure the message is shown and loading is cleared. The list and cache stay
                // as they were.
                getView().showWaitDialog(msg);
                getView().hideLoading();
                loading = false;
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> result) throws Exception {
                loading = false;
                getView().hideLoading();
                List<ScanSignUiData> orders = getModel().getOrderList();
                String status = (String) getData();
                // A refresh replaces the shared list; a load-more appends to it.
                if (isRefresh) {
                    orders.clear();
                }
                if (!result.isEmpty()) {
                    orders.addAll(result);
                }

                DispatchPageData pageData = getModel().savePage(status, page, orders, isRefresh);
                // Any full page implies there may be more: 20 rows give true and 13 give false. An
                // exact final page of 20 means the next request comes back empty and only then
                // turns paging off.
                pageData.hasMorePages = result.size() >= 20;

                getView().showOrders(status, orders);
                getView().setEmptyVisible(CollectionUtils.isCollectionEmpty(orders));
                getView().setHasMore(pageData.hasMorePages);
            }
        });
    }

    private void loadStatistics() {
        // The result is kept in the model, so refreshList can skip reloading statistics on tabs
        // that have not been cached yet.
        loadSendOrderStatistics(queryOrder, e -> {
            TransferSendOrderStatistics statistics = (TransferSendOrderStatistics) e;
            getModel().setStatistics(statistics);
            getView().showStatistics(statistics);
        });
    }

    private void refreshList() {
        // Stops a request still running for the previous tab. Without this, loading would stay set
        // and block the new tab's load.
        if (loading) {
            loading = false;
            getModel().stopExecuteTask();
            getView().hideLoading();
        }
        // getCache creates an empty entry for an unseen status, so this is never null. Only
        // savePage sets hasCache.
        DispatchPageData page = getModel().getCache(status);
        if (selectMode) {
            setSelectMode(false);
        }
        // A cached tab is restored from memory, including its page number and more-pages flag,
        // with no request.
        if (page.hasCache) {
            queryOrder.pageNum = page.pageNum;
            List<ScanSignUiData> orders = getModel().getOrderList();
            CollectionUtils.replaceList(orders, page.orders);
            getView().notifyList(status);
            getView().setEmptyVisible(CollectionUtils.isCollectionEmpty(orders));
            getView().setHasMore(page.hasMorePages);
        } else {
            // An uncached tab starts empty, with the empty view hidden until the response decides
            // it. Statistics are loaded only if none are held, and page 1 is requested.
            getModel().getOrderList().clear();
            getView().setEmptyVisible(false);
            getView().setHasMore(false);
            getView().notifyList(status);
            if (getModel().getStatistics() == null) {
                loadStatistics();
            }
            loadOrderList(status, true, 1);
            getView().beginRefresh();
        }
    }

    private void updateSelectionCount() {
        // getCheckedOrderIds returns null when nothing is checked, which counts as 0.
        String[] checkedArr = getModel().getCheckedOrderIds();
        int count = checkedArr != null ? checkedArr.length : 0;
        getView().setSelectedText(String.format(selectedFormat, count));
        // Select-all shows checked only when every row is checked and the list is not empty: 5 of
        // 5 gives true, and 0 of 0 gives false.
        boolean checkAll = count > 0 && (count == getModel().getOrderList().size());
        getView().setSelectAllChecked(checkAll);
    }

    // Return reason: "2" back to the warehouse, "1" back to the courier
    @Override
    public void onCustomAction(String action, Object data) {
        // The superclass handles the action first. Single returns carry the row, and batch returns
        // carry the String[] passed by showReturnConfirm.
        super.onCustomAction(action, data);
        if ("退回仓库".equals(action)) {
            returnOrders(new String[]{((ScanSignUiData) data).orderId}, "2");
        } else if ("退回小哥".equals(action)) {
            returnOrders(new String[]{((ScanSignUiData) data).orderId}, "1");
        } else if ("批量退回仓库".equals(action)) {
            returnOrders((String[]) data, "2");
        } else if ("批量退回小哥".equals(action)) {
            returnOrders((String[]) data, "1");
        }
    }

    @Override
    void onItemAction(String action, ScanSignUiData data) {
        // Batch actions take the ids checked in the model, and single actions take the row's own
        // id. Unlisted actions are ignored.
        switch (action) {
            case "详情":
                openDetails(data);
                break;
            case "交接":
                showHandoverDialog(new String[]{data.orderId}, action);
                break;
            case "批量交接":
                showHandoverDialog(getModel().getCheckedOrderIds(), action);
                break;
            case "装车接驳":
                showAssignDialog(new String[]{data.orderId}, action);
                break;
            case "批量装车接驳":
                showAssignDialog(getModel().getCheckedOrderIds(), action);
                break;
            case "批量退回小哥":
                showReturnConfirm(getModel().getCheckedOrderIds(), action, "是否确认退回小哥？");
                break;
            case "选择":
                // Toggles one row, then recounts from the model so the counter and the select-all
                // box stay in step.
                data.isChecked = !data.isChecked;
                getView().notifyList(status);
                updateSelectionCount();
                break;
            case "修改站点":
                // The row is passed as the dialog extra, so onSelectResult can cast it back to
                // ScanSignUiData for changeStation.
                loadNetworkInfo(e -> getView().showSelectDialog("修改站点", action, (List) e, true, data));
                break;
            case "批量退回仓库":
                showReturnConfirm(getModel().getCheckedOrderIds(), action, "是否确认退回仓库？");
                break;
            case "退回仓库":
                getView().showAlertDialog("温馨提示", "是否确认退回仓库？", "退回", action, data);
                break;
            case "退回小哥":
                getView().showAlertDialog("温馨提示", "是否确认退回小哥？", "退回", action, data);
                break;
        }
    }

    private void changeStation(ScanSignUiData order, NetworkInfoBean network) {
        // Only the chosen network's id and name and the order id are sent, then the list reloads.
        UpdateTransferSendOrder transferOrder = new UpdateTransferSendOrder();
        transferOrder.smallNetworkId = network.networkId;
        transferOrder.smallNetworkName = network.networkName;
        transferOrder.orderId = order.orderId;
        submitUpdateOrder(transferOrder, e -> refresh());
    }

    private void openDetails(ScanSignUiData order) {
        Intent intent = new Intent(getView().getContext(), ExpressDetailsActivity.class);
        // The order id goes under the same "intoData" key that initData reads for its own launch.
        intent.putExtra("intoData", order.orderId);
        getView().openIntent(intent);
    }

    private void showAssignDialog(String[] orders, String action) {
        // Nothing to act on means a toast and no clerk request. The handover and return-confirm
        // helpers apply the same guard.
        if (orders == null || orders.length == 0) {
            getView().showToast("请先选择数据");
            return;
        }
        loadClerkInfo(e -> getView().showSelectDialog("选择接驳司机", action, (List) e, true, orders));
    }

    private void showHandoverDialog(String[] orders, String action) {
        if (orders == null || orders.length == 0) {
            getView().showToast("请先选择数据");
            return;
        }
        loadNetworkInfo(e -> getView().showSelectDialog("选择交接小驿站", action, (List) e, true, orders));
    }

    private void showReturnConfirm(String[] orders, String action, String content) {
        if (orders == null || orders.length == 0) {
            getView().showToast("请先选择数据");
            return;
        }
        getView().showAlertDialog("温馨提示", content, "退回", action, orders);
    }

    private void returnOrders(String[] orders, String returnReason) {
        // The reason code is "1" or "2", as chosen in onCustomAction, and a refresh follows the
        // submit.
        submitSign(orders, returnReason, e -> refresh());
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Before the first load, initData's request is already under way, so only later resumes
        // pull to refresh.
        if (!firstLoad) {
            getView().beginRefresh();
        }
    }

    @Override
    protected TransferModel createModel() {
        return new TransferModel();
    }
}
