/*
 * Drives a dispatch order list screen: it reads the user from the launch intent, maps each status
 * tab to query fields, and pages orders and statistics through the model into the view. The status
 * tab and the sub-tab index together form a key (tabKey), and the model keeps cached page state
 * under that key, so loadData can restore a tab without a request. Row actions arrive through
 * onAction. The action names passed to the confirmation dialogs match the cases in onCustomAction,
 * and most actions end in refreshAfterAction, which leaves batch mode, clears the selection and
 * reloads. The loading flag keeps onRefresh from issuing overlapping first-page requests, and each
 * ApiCallback carries the tab key so that results are stored under the tab that asked for them.
 */
package com.sf.business.module.dispatch.dispatchManager;

import app.ui.adapter.DispatchTaskAdapter2;
import app.user.session.UserSession;
import app.util.DateUtil;
import app.util.JsonUtil;
import app.ui.dialog.ReasonItem;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.printer.PrintManager;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QuerySendOrderStatistics;
import com.sf.api.bean.UploadSignInfo;
import com.sf.api.bean.sendOrder.QuerySmsCount;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.sign.sendDetail.SendDetailActivity;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class DispatchListPresenter extends DispatchManagerPresenter implements DispatchTaskAdapter2.ActionListener {
    /**
     * True for user type "05", or for type "02" whose parent type is "05". It switches the title
     * to the 我的/代理 counts and is passed to the view to control sub-tab visibility.
     */
    private boolean isAgentUser;
    /**
     * -1 means no query type has been chosen yet. onFirstTabClick/onSecondTabClick return early
     * when tabIndex already matches, so resetting it to -1 forces a reload.
     */
    private int tabIndex = -1;
    /**
     * A single request object shared by the list, statistics and SMS-count queries. Tab clicks
     * change it in place, so each request carries the latest tab, date range and page size.
     */
    private QuerySendOrder queryParams = new QuerySendOrder();
    /**
     * Multi-select mode. Only setEditMode changes it, and the success handlers of batch actions
     * turn it off again.
     */
    private boolean batchMode;
    /**
     * The %s receives the selected row count, e.g. 3 gives 已选择3单.
     */
    private String selectedCountFormat = "已选择%s单";
    /**
     * The status tab label. It is part of tabKey and serves as the repeat-click check in
     * onStatusFilterClick.
     */
    private String currentTab;
    /**
     * Blocks onRefresh while a first-page request is in flight. Both query callbacks clear it, and
     * the tab clicks reset it before loadData.
     */
    private boolean loading;
    /**
     * Stays true until loadData has run once, so onViewResume does not refresh during the initial
     * load.
     */
    private boolean firstLoad = true;
    /**
     * Set after the phone lookup for a call succeeds. The next onViewResume clears it instead of
     * refreshing, so resuming after that action does not reload the list.
     */
    private boolean callPending;

    @Override
    void handleIntent(Intent intent) {
        // A fresh query object drops the state of an earlier intent. Its dateType is then null, so
        // onStatusFilterClick fills in the default date range.
        queryParams = new QuerySendOrder();
        queryParams.pageSize = 20;
        intoType = "2";
        //解析传入的员工信息
        UserInfo user = JsonUtil.getExtra(intent, "intoData", UserInfo.class);
        UserSession.getInstance().setUserInfo(user);
        isAgentUser = "05".equals(user.userType) || ("02".equals(user.userType) && "05".equals(user.parentUserType));
        getView().setTabsVisible(true,isAgentUser);
        // currentTab is still null here, so onStatusFilterClick always runs in full on the first call.
        if ("8".equals(user.businessType)) {
            getView().setFilterVisibility(false, true, false, true);
            onStatusFilterClick("待上门");
        } else {
            getView().setFilterVisibility("01".equals(user.userType), true, true, true);
            onStatusFilterClick("待自提");
        }
    }

    @Override
    void onStatusFilterClick(String tab) {
        // Clicking the active tab again does nothing, which keeps the loaded rows and the page
        // position.
        if (tab.equals(currentTab)) return;

        currentTab = tab;

        // Each status label sets a query type and an order type. A label with no case falls
        // through and keeps the previous values.
        switch (tab) {
            case "待交接":
                queryParams.type = 30;
                queryParams.orderType = null;
                // 待交接 passes false as the second flag, even for agent users.
                getView().setTabsVisible(true,false);
                break;
            case "待上门":
                queryParams.type = 1;
                queryParams.orderType = 1;
                getView().setTabsVisible(true,isAgentUser);
                break;
            case "待自提":
                queryParams.type = 5;
                queryParams.orderType = 2;
                getView().setTabsVisible(true,isAgentUser);
                break;
            case "已完成":
                queryParams.type = 4;
                queryParams.orderType = null;
                getView().setTabsVisible(true,isAgentUser);
                break;
        }
        // The default window is set only while dateType is null: from six days back through today,
        // seven days in all (on the 10th, the range runs from the 4th to the 10th). Later tab
        // switches keep whatever dateType is already set.
        if (queryParams.dateType == null) {
            queryParams.dateType = 2;
            queryParams.inputStoreStartTime = DateUtil.formatDayOffset(-6,"yyyy-MM-dd");
            queryParams.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
        }
        // Batch mode is left first, which clears the selection before the old tab's rows are
        // replaced.
        if (batchMode) {
            setEditMode(false);
        }
        getView().updateTabSelection(currentTab);
        // Without this reset, onFirstTabClick would return early when the previous tab was
        // already on query type 2.
        tabIndex = -1;
        onFirstTabClick();
    }

    @Override
    void setEditMode(boolean enabled) {
        // With no rows loaded the call is ignored, so batchMode keeps its old value and batch mode
        // cannot start on an empty list.
        if (CollectionUtils.isCollectionEmpty(getModel().getDataList())) return;
        batchMode = enabled;
        getModel().clearSelection();
        getView().setStatusText(String.format(selectedCountFormat, 0));
        getView().updateBottomBar(enabled,currentTab);
        getView().refreshList(currentTab);
        // 特殊处理一下多选待自提数据
        if (currentTab.equals("待自提") && enabled) {
            // A 100-row page lets more 待自提 rows be selected in one pass.
            queryParams.pageSize = 100;
            onRefresh();
        } else if (!enabled && queryParams.pageSize == 100) {
            queryParams.pageSize = 20;
            getModel().removeTabState("待自提_0");
            getModel().removeTabState("待自提_1");
            onRefresh();
        }
    }

    /**
     * Builds the counter, the select-all box and the batch button from the model's checked ids.
     * For example, 3 checked of 3 rows ticks select-all, and 0 checked disables the button.
     */
    private void updateSelectionUi() {
        String[] selected = getModel().getCheckedOrderIds();
        int count = selected != null ? selected.length : 0;

        getView().setStatusText(String.format(selectedCountFormat, count));
        boolean allSelected = count > 0 && count == getModel().getDataList().size();
        getView().setAllSelected(allSelected);
        getView().setBatchButtonEnabled(count > 0);
    }

    @Override
    void onAssignConfirm(int transferType, ClerkBean clerk, NetworkInfoBean network, ScanSignUiData order) {
        // In batch mode the checked ids take priority over the order argument. With neither,
        // nothing is submitted.
        String[] orderIds;
        if (batchMode) {
            orderIds = getModel().getCheckedOrderIds();
        } else if (order != null) {
            orderIds = new String[]{order.orderId};
        } else {
            orderIds = null;
        }
        if (orderIds != null) {
            submitWithNetwork(transferType, orderIds, network, clerk, data -> refreshAfterAction());
        }
    }

    @Override
    public void onCustomAction(String action, Object param) {
        // Receives the action names and payloads that were handed to the dialogs, so each cast
        // must match what was passed with that name: a single order, a list for 发送短信, an id array
        // for 批量签收.
        if ("退回".equals(action)) {
            putBackOnShelf((ScanSignUiData) param, data -> refreshAfterAction());
        } else if ("揽收".equals(action)) {
            // Collecting only redraws the list instead of calling refreshAfterAction, so batch
            // mode and the selection stay as they are.
            collectParcel((ScanSignUiData) param, data -> getView().refreshList(currentTab));
        } else if ("未开启收款提示".equals(action)) {
            // Calls signOrder with verify false, unlike the 签收 row action, which passes true.
            signOrder((ScanSignUiData) param, false);
        } else if ("发送短信".equals(action)) {
            sendSms((List<ScanSignUiData>) param, getView().isAllSelected());
        } else if ("签回单提示".equals(action)) {
            ScanSignUiData data = (ScanSignUiData) param;
            data.isNeedSignReceipt = false;
            signOrder(data, false);
        } else if ("批量签收".equals(action)) {
            uploadSignData((String[]) param);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PrintManager.getInstance().disconnect();
    }

    @Override
    void onFirstTabClick() {
        if (tabIndex == 0) return;

        // Sub-tab 0 queries with queryType 2 and sub-tab 1 with 3. loading is cleared because any
        // earlier request belonged to the previous tab.
        queryParams.queryType = 2;
        tabIndex = 0;
        getView().setTabState(!isAgentUser);
        loading = false;
        loadData();
    }

    @Override
    void onConfirmClick() {
        // Confirming the dialog under the action name 批量签收 sends these ids to onCustomAction and
        // on to uploadSignData.
        String[] orderIds = getModel().getCheckedOrderIds();
        if (orderIds == null || orderIds.length <= 0) {
            getView().showToast("请选择订单后在操作");
            return;
        }
        getView().showConfirmDialog("一键签收", "是否确定一键签收所选中快递吗？", "确定",
                com.sf.mylibrary.R.color.auto_sky_blue, "取消", com.sf.mylibrary.R.color.auto_unable_text, "批量签收", orderIds, false);
    }

    @Override
    public void onAction(String action, ScanSignUiData data) {
        switch (action) {
            case "标签补打":
                fetchPrintCommand(data.orderId);
                break;

            case "详情":
                // The row is serialised to JSON for the detail screen and sent with intoType "1".
                Intent intent = new Intent(getView().getContext(), SendDetailActivity.class);
                intent.putExtra("intoData", JsonUtil.toJson(data));
                intent.putExtra("intoType", "1");
                getView().openIntent(intent);
                break;

            case "选择数据":
                // Toggles one row, then recounts the selection from the model.
                data.isChecked = !data.isChecked;
                getView().refreshList(currentTab);
                updateSelectionUi();
                break;

            case "退回":
                getView().showConfirmDialog("温馨提示", "确认该[" + data.waybill + "]运单是否已交接给快递？",
                        "已退回", com.sf.mylibrary.R.color.auto_sky_blue, "没有", com.sf.mylibrary.R.color.auto_gray_AAAAAA, "退回", data, false);
                break;

            case "拨打电话":
                // callPending is set only when the lookup succeeds, so only then does the next
                // resume skip its automatic refresh.
                fetchRecipientPhone(data, aVoid -> {
                    callPending = true;
                });
                break;

            case "入仓":
                // A single row takes the same hand-over path as a list.
                List<ScanSignUiData> storeList = new ArrayList<>();
                storeList.add(data);
                dispatchSelected(storeList);
                break;

            case "批量交接":
                List<ScanSignUiData> selectedList = getModel().getCheckedList();
                if (!CollectionUtils.isCollectionEmpty(selectedList)) {
                    // Only the first selected row goes to ensureLoaded, and the dialog receives
                    // the tapped row. onAssignConfirm later uses the checked ids whenever
                    // batchMode is set.
                    ensureLoaded(selectedList.get(0), aVoid -> {
                        getView().showClerkDialog(data, getModel().getClerkList(), getModel().getNetworkInfoList());
                    });
                } else {
                    getView().showToast("请选择订单后在操作");
                }
                break;

            case "交接":
                // The clerk dialog opens only after ensureLoaded calls back, so the clerk and
                // network lists are read after that step.
                ensureLoaded(data, aVoid -> {
                    getView().showClerkDialog(data, getModel().getClerkList(), getModel().getNetworkInfoList());
                });
                break;

            case "批量发送短信":
                List<ScanSignUiData> selected = getModel().getCheckedList();
                if (!CollectionUtils.isCollectionEmpty(selected)) {
                    // When every row is selected, the server count is fetched first and shown in
                    // the confirmation. Otherwise a generic confirmation is shown.
                    if (getView().isAllSelected()) {
                        confirmSmsCount(selected);
                    } else {
                        getView().showDialog("温馨提示", "是否发送短信？", "确定",
                                com.sf.mylibrary.R.color.auto_sky_blue, "取消", com.sf.mylibrary.R.color.auto_unable_text, "发送短信", selected);
                    }
                } else {
                    getView().showToast("请选择订单后在操作");
                }
                break;

            case "发送短信":
                List<ScanSignUiData> singleSmsList = new ArrayList<>(1);
                singleSmsList.add(data);
                getView().showDialog("温馨提示", "是否发送短信？", "确定",
                        com.sf.mylibrary.R.color.auto_sky_blue, "取消", com.sf.mylibrary.R.color.auto_unable_text, "发送短信", singleSmsList);
                break;

            case "批量客户自提":
                String[] selectedOrderIds = getModel().getCheckedOrderIds();
                if (selectedOrderIds != null && selectedOrderIds.length > 0) {
                    // Mode 2 is used for 客户自提 and mode 1 for 派件上门, the same values as the
                    // single-row cases below.
                    changeDeliveryMode(selectedOrderIds, 2);
                } else {
                    getView().showToast("请选择订单后在操作");
                }
                break;

            case "批量派件上门":
                String[] assignedOrderIds = getModel().getCheckedOrderIds();
                if (assignedOrderIds != null && assignedOrderIds.length > 0) {
                    changeDeliveryMode(assignedOrderIds, 1);
                } else {
                    getView().showToast("请选择订单后在操作");
                }
                break;

            case "客户自提":
                changeDeliveryMode(new String[]{data.orderId}, 2);
                break;

            case "派件上门":
                changeDeliveryMode(new String[]{data.orderId}, 1);
                break;

            case "异常":
                loadExceptionReasons(data, data1 -> {
                    getView().showExceptionDialog((List) data1, data);
                });
                break;

            case "揽收":
                showCollectConfirm(data);
                break;

            case "收款/签收":
            // Both labels sign with verify on.
            case "签收":
                signOrder(data, true);
                break;

            default:
                break;
        }
    }

    private void changeDeliveryMode(String[] orderIds, int deliveryMode) {
        changeDeliveryMode(orderIds, deliveryMode, data -> refreshAfterAction());
    }

    private void signOrder(ScanSignUiData order, boolean verify) {
        dispatch(order, verify, orderIds -> {
            // Orders whose isSf() is true are signed with status 5, all others with 8. The
            // callback receives the ids to sign.
            int signStatus = order.isSf() ? 5 : 8;
            signFor((String[]) orderIds, signStatus, "", null, data -> refreshAfterAction());
        });
    }

    @Override
    void onLoadMore() {
        // Requests the page after queryParams.pageNum without replacing rows. pageNum advances
        // only when that page succeeds, so a failed load-more asks for the same page next time.
        queryOrders(tabKey(), queryParams.pageNum + 1, false);
    }

    @Override
    void onExceptionReasonSelected(ReasonItem item, ScanSignUiData order) {
        reportException(item, order, data -> refreshAfterAction());
    }

    @Override
    void onRefresh() {
        // Ignored while a first-page load is running. Otherwise it reloads page 1 and the
        // statistics for the current tab key.
        if (loading) return;
        loading = true;
        queryOrders(tabKey(),1,true);
        queryStatistics(tabKey());
    }

    @Override
    void onBatchSubmit() {
        ensureSendOrderLoaded(queryParams, data -> {
            getView().showOrderDetail(queryParams,getModel().getExpressCompanyList(), getModel().getNetworkInfoList(), getModel().getClerkList());
        });
    }

    @Override
    void onSecondTabClick() {
        if (tabIndex == 1) return;
        queryParams.queryType = 3;
        tabIndex = 1;
        getView().selectSecondTab();
        loading = false;
        loadData();
    }

    @Override
    void onSelectAllChanged(boolean checked) {
        List<ScanSignUiData> list = getModel().getDataList();
        // Checks or clears every loaded row. The counter uses the list size directly instead of
        // going through updateSelectionUi.
        for (ScanSignUiData item : list) {
            item.isChecked = checked;
        }
        if (checked) {
            getView().setStatusText(String.format(selectedCountFormat, list.size()));
        } else {
            getView().setStatusText(String.format(selectedCountFormat, 0));
        }
        getView().refreshList(currentTab);
        getView().setBatchButtonEnabled(checked);
    }

    private void dispatchSelected(List<ScanSignUiData> list) {
        handOverOrders(list,data -> refreshAfterAction());
    }

    /**
     * The shared ending for actions that change order state: leave batch mode, drop the selection
     * and reload through the view's refresh.
     */
    private void refreshAfterAction() {
        if (batchMode) {
            setEditMode(false);
        }
        getModel().clearSelection();
        getView().beginRefresh();
    }

    private void sendSms(List<ScanSignUiData> orders, boolean sendToAll) {
        // queryParams are passed only when sendToAll is true. On success the sent rows are marked
        // with status 4 locally instead of reloading.
        sendSms(orders, sendToAll ? queryParams : null, sendToAll, data -> {
            if (batchMode) {
                setEditMode(false);
            }
            if (orders != null) {
                for (ScanSignUiData item : orders) {
                    item.smsNoticeStatus = 4;
                }
            }
            getView().refreshList(currentTab);
        });
    }

    private void loadData() {
        // Stops the model's running task and empties the list before choosing between cached state
        // and a new request.
        getModel().stopExecuteTask();
        String key = tabKey();
        getModel().clearDataList();
        getView().refreshList(currentTab);
        getView().setLoadMoreEnabled(false);
        getView().setLoadingVisible(false);
        // There are three cases. Cached rows are restored with their page number and no order
        // request is made. An entry without hasCache reloads page 1. No entry at all reloads both
        // orders and statistics.
        DispatchPageData cached = getModel().getTabState(key);
        if (cached != null) {
            if (cached.hasCache) {
                queryParams.pageNum = cached.pageNum;
                if (!CollectionUtils.isCollectionEmpty(cached.orders)) {
                    getModel().setDataList(cached.orders);
                    getView().refreshList(currentTab);
                } else {
                    // The view's setLoadingVisible is true only when the list is empty, both here
                    // and in onSuccess.
                    getView().setLoadingVisible(true);
                }
                updateLoadMore(cached);
                getView().finishLoadMore();
            } else {
                loading = true;
                getView().beginRefresh();
                queryOrders(tabKey(),1,true);
            }
            // hasStats true reuses the cached counts for the title. False fetches statistics
            // again.
            if (cached.hasStats) {
                updateTitle(cached);
            } else {
                queryStatistics(key);
            }
        } else {
            loading = true;
            getView().beginRefresh();
            queryOrders(tabKey(), 1, true);
            queryStatistics(tabKey());
        }
        // Marks the initial load as done, which lets onViewResume refresh from now on.
        firstLoad = false;
    }

    private void queryOrders(String tab, int page, boolean replaceOrders) {
        // The tab key is stored in the callback and read back with getData(), so results are
        // cached under the requesting tab even if the user has switched since. showList still uses
        // currentTab.
        getModel().queryOrderList(queryParams, page, new ApiCallback<List<ScanSignUiData>>(tab) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().finishLoadMore();
                getView().finishRefresh();
                getView().setRefreshEnabled(true);
                loading = false;
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> result) throws Exception {
                loading = false;
                getView().dismissTipDialog();
                queryParams.pageNum = page;
                // The model updates that tab's cached state with this page, replacing rows when
                // replaceOrders is set, and returns it. Its orders list becomes the displayed
                // data.
                DispatchPageData pageData = getModel().updateTabState((String) getData(), queryParams.pageNum, result, replaceOrders);
                getView().showList(currentTab, getModel().setDataList(pageData.orders));
                getView().setLoadingVisible(CollectionUtils.isCollectionEmpty(pageData.orders));
                // With a page size of 20, for example, 20 rows returned enables load-more, while 19 disables it.
                pageData.hasMorePages = result.size() >= queryParams.pageSize;
                getView().setRefreshEnabled(true);
                updateLoadMore(pageData);
                // Recounts the selection because the set of rows has changed.
                updateSelectionUi();
            }
        });
    }

    private void queryStatistics(String tab) {
        // As in queryOrders, the tab key travels in the callback, so the counts are stored for the
        // tab that asked.
        getModel().queryStatistics(queryParams, new ApiCallback<BaseResult<QuerySendOrderStatistics>>(tab) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<QuerySendOrderStatistics> result) throws Exception {
                getView().dismissTipDialog();
                QuerySendOrderStatistics stats = result.data;
                // A null body leaves the title unchanged.
                if (stats != null) {
                    DispatchPageData statsData = getModel().updateStatistics((String) getData(), stats);
                    updateTitle(statsData);
                }
            }
        });
    }

    /**
     * Agent users get two labels from the tab's cached counts. Other users get one label from the
     * model's latest statistics for the status tab: 12 on 待自提 gives 共12件待自提, and a count of 0
     * gives an empty label.
     */
    private void updateTitle(DispatchPageData data) {
        int total = 0;
        String label = "";
        String extra = "";
        if (isAgentUser) {
            label = String.format("我的(%s)", data.agentCount);
            extra = String.format("代理(%s)", data.agentOtherCount);
        } else {
            total = countByTab(getModel().getStatistics());
            if (total > 0) {
                label = String.format("共%s件" + currentTab, total);
            }
        }
        getView().setTabTexts(label,extra);
        // Statistics are shown only once the model holds a response.
        if (getModel().getStatistics() != null) {
            getView().showStatistics(getModel().getStatistics());
        }
    }

    private void updateLoadMore(DispatchPageData data) {
        // An empty list leaves load-more as it is, and loadData has already disabled it.
        if (getModel().getDataList().size() == 0) return;
        getView().setLoadMoreEnabled(data.hasMorePages);
    }

    private void confirmSmsCount(List<ScanSignUiData> selected) {
        getView().showTipDialog("加载数据...");
        // The selected rows ride in the callback and come back through getData() as the dialog
        // payload. The count comes from querySmsCount for the current queryParams, not from the
        // size of the selection.
        getModel().querySmsCount(queryParams, new ApiCallback<QuerySmsCount>(selected) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(QuerySmsCount result) throws Exception {
                getView().dismissTipDialog();
                int smsTotal = result.total;
                // A total of zero or less shows a toast instead of the dialog.
                if (smsTotal <= 0) {
                    getView().showToast("暂无未短信通知的订单");
                } else {
                    String content = String.format("是否确认发送%s条短信", smsTotal);
                    getView().showDialog("温馨提示", content, "确定",
                            com.sf.mylibrary.R.color.auto_sky_blue, "取消", com.sf.mylibrary.R.color.auto_unable_text, "发送短信", getData());
                }
            }
        });
    }

    private void uploadSignData(String[] orderIds) {
        getView().showTipDialog("上传数据...");
        UploadSignInfo request = new UploadSignInfo();
        request.orderIds = orderIds;
        getModel().uploadSignInfo(request, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                if (batchMode) {
                    setEditMode(false);
                }
                // Any non-empty text in the response body is shown before the list refreshes.
                if (result.data != null && !TextUtils.isEmpty(result.data.toString())) {
                    getView().showWaitDialog(result.data.toString());
                }
                getView().beginRefresh();
            }
        });
    }

    /**
     * Picks the statistics field for the current status tab. An unknown tab gives 0, which
     * updateTitle turns into an empty label.
     */
    private int countByTab(QuerySendOrderStatistics stats) {
        if (currentTab.equals("待交接")) {
            return stats.readyInput;
        }
        if (currentTab.equals("待上门")) {
            return stats.waitSendCount;
        }
        if (currentTab.equals("待自提")) {
            return stats.waitSelfMention;
        }
        if (currentTab.equals("已完成")) {
            return stats.alreadySendCount;
        }
        return 0;
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Before the first loadData nothing refreshes. After it, each resume refreshes, except the
        // single resume flagged by callPending, which clears the flag.
        if (!firstLoad) {
            if (callPending) {
                callPending = false;
            } else {
                getView().beginRefresh();
            }
        }
    }

    String tabKey() {
        // The cache key is the status label and sub-tab index, e.g. 待自提_0. Before any sub-tab is
        // picked, the index is -1.
        return currentTab + "_" + tabIndex;
    }

    @Override
    protected DispatchManagerModel createModel() {
        return new DispatchManagerModel();
    }

    @Override
    DispatchTaskAdapter2.ActionListener getActionListener() {
        // The presenter itself handles the adapter's row actions.
        return this;
    }

    @Override
    protected void onRouteIntent(Intent intent) {
        getView().openIntent(intent);
    }

}
