/*
 * Drives a send-task list screen that has task-type tabs (site or proxy list), four status tabs,
 * per-tab page caches, header counts, a company filter, multi-select and single or batch order
 * actions. loadIntent builds the shared GetSendTaskList query and calls switchTab, which calls
 * filterByStatus, which calls refreshList. refreshList either shows the cached pages for the
 * current type-status key or loads page 1 and the statistics. The same query object is changed by
 * the tabs, the sort toggle and applyFilter, and every request reads it. Request callbacks check
 * that the type or key is still current before they touch the shown list, and the loading flag
 * stops overlapping refreshes.
 */
package com.sf.business.module.send.listManager;

import app.user.session.UserSession;
import app.util.Validators;
import app.util.SystemActions;
import app.util.ToastHelper;
import app.util.FeedbackReasonList;
import app.ui.dialog.ReasonItem;
import app.util.DateUtil;
import app.util.JsonUtil;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.incomeOrder.GetSendTaskListStatistics;
import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.business.module.collect.CollectActivity;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.frame.base.BaseResult;

import java.util.List;

/**
 * State lives in plain fields between view callbacks, and the SendListPresenter overrides below
 * are the entry points into it.
 */
public class SendTaskListPresenter extends SendListPresenter {
    // 是否显示"我的"、"代理"标签
    private boolean agentMode;
    // 待揽收、已揽收状态下批量操作栏的参数
    private boolean canCollectAll;
    // 查询条件
    private GetSendTaskList query;
    // 任务分类
    private String type;
    // 当前状态
    private String stateFilter;
    // 批量操作栏的参数
    private boolean showExtraActions;
    // 是否为已揽收状态
    private boolean finished;
    // 是否显示"选择全部"
    private boolean showSelectAll;
    // 是否为多选模式
    private boolean selectMode;

    // 任务列表是否正在加载
    private boolean loading;

    @Override
    protected SendListModel createModel() {
        return new SendListModel();
    }

    /**
     * Reads both session flags once, then sets the query defaults before any tab switch, because
     * switchTab writes query.type into this object.
     */
    @Override
    void loadIntent(Intent intent) {
        agentMode = UserSession.getInstance().isAgentMode();
        canCollectAll = UserSession.getInstance().canCollectAll();

        query = new GetSendTaskList();
        query.pageSize = 20;
        // With offset -6 the range covers seven calendar days including today: if today is the
        // 10th, the start is the 4th and the end is the 10th.
        query.startCreateTime = DateUtil.formatDayOffset(-6, "yyyy-MM-dd");
        query.endCreateTime = DateUtil.formatNow("yyyy-MM-dd");
        // Rule 2 is shown to the view as true in setSortOrder, and toggleSortOrder flips between 1
        // and 2.
        query.sortRule = 2;
        getView().setSortOrder(query.sortRule == 2);

        if (agentMode) {
            getView().setSiteName("我的", "代理");
        } else {
            getView().setSiteName("寄件管理", null);
        }

        // type starts as null, so this first call always passes switchTab's equality guard and
        // triggers the initial load.
        switchTab("siteList");
    }

    /**
     * 切换任务类型 站点列表、代理列表
     *
     * @param type 类型 站点列表、代理列表
     */
    @Override
    void switchTab(String type) {
        // Selecting the tab already shown does nothing, and a null type would throw here.
        if (type.equals(this.type)) {
            return;
        }
        this.type = type;
        query.type = type;

        if ("siteList".equals(type)) {
            // On the site list the site tab is highlighted only in agent mode, when the two labels
            // are shown.
            getView().setSiteTabSelected(agentMode, false);
        } else if ("proxyList".equals(type)) {
            getView().setSiteTabSelected(false, true);
        }

        // Clearing stateFilter makes filterByStatus pass its own equality guard even when 待揽收 was
        // already selected, so the new task type is really loaded.
        this.stateFilter = null;
        // 默认显示待揽收
        filterByStatus("待揽收");
    }

    @Override
    void filterByStatus(String status) {
        // Re-tapping the current status returns early, and the status must not be null.
        if (status.equals(this.stateFilter)) {
            return;
        }
        this.stateFilter = status;

        // Each case sets the server order state code and the flags that setSelectMode later sends
        // to the view; a status string outside these four keeps the previous orderState and flags
        // but still refreshes.
        switch (stateFilter) {
            case "待交接":
                getView().setStatusTabsSelected(true, false, false, false);
                query.orderState = 4;
                finished = false;
                showExtraActions = false;
                showSelectAll = false;
                break;
            case "待揽收":
                getView().setStatusTabsSelected(false, true, false, false);
                query.orderState = 1;
                showSelectAll = true;
                finished = false;
                // Extra batch actions follow the session's canCollectAll permission, and only on
                // the 待揽收 and 已揽收 tabs.
                showExtraActions = canCollectAll;
                break;
            case "已揽收":
                getView().setStatusTabsSelected(false, false, true, false);
                query.orderState = 2;
                // finished is true only on 已揽收 and is passed to setBatchButtons.
                finished = true;
                showSelectAll = true;
                showExtraActions = canCollectAll;
                break;
            case "异常件":
                getView().setStatusTabsSelected(false, false, false, true);
                query.orderState = 3;
                finished = false;
                showExtraActions = false;
                showSelectAll = false;
                break;
        }

        refreshList();
    }

    @Override
    void filterByCompany() {
        // The company list is loaded on first use and then reused from the model; a failed load
        // shows the server message instead of the dialog.
        if (getModel().getExpressCompanies() != null) {
            getView().showFilterDialog(query, getModel().getExpressCompanies());
        } else {
            getView().showTipDialog("获取数据...");
            getModel().loadExpressCompanies(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int code, String msg) {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(msg);
                }

                @Override
                protected void onSuccess(Boolean bean) {
                    getView().dismissTipDialog();
                    getView().showFilterDialog(query, getModel().getExpressCompanies());
                }
            });
        }
    }

    @Override
    void toggleSortOrder() {
        // Example: rule 2 becomes 1 and the view gets setSortOrder(false).
        query.sortRule = query.sortRule == 1 ? 2 : 1;
        getView().setSortOrder(query.sortRule == 2);
        // Sort order is not part of the cache key, so every cached page is dropped before
        // beginRefresh starts a new load.
        getView().finishRefresh();
        getModel().clearCache();
        getView().notifyDataChanged();
        getView().beginRefresh();
    }

    /**
     * Each task type and status pair has its own page cache, for example "siteList-待揽收". Sort
     * order, date range and the filter dialog's fields are not part of the key, so any change to
     * them must clear the whole cache, as toggleSortOrder and applyFilter do.
     */
    private String buildCacheKey() {
        return String.format("%s-%s", type, stateFilter);
    }

    @Override
    void refreshTasks() {
        // While a list request is in flight a pull refresh is ignored, and loadList's callbacks
        // clear the flag on success or failure.
        if (loading) {
            return;
        }
        // refresh is true, so on success the cache for this key is reset before page 1 is stored.
        loadList(true, 1, getModel().getCacheEntity(buildCacheKey()));
        loadStatistics();
    }

    @Override
    void loadMoreTasks() {
        DataCacheEntity<SendTaskEntity> cache = getModel().getCacheEntity(buildCacheKey());
        // Asks for the page after the last cached one, for example pageNum 2 requests page 3, and
        // appends into the same cache.
        loadList(false, cache.pageNum + 1, cache);
    }

    private void refreshList() {
        // Leaving select mode through setSelectMode(false) also clears every selection, so no
        // checked rows carry over to another tab.
        getView().finishRefresh();

        if (selectMode) {
            setSelectMode(false);
        }

        DataCacheEntity<SendTaskEntity> cache = getModel().getCacheEntity(buildCacheKey());
        // Cached tab: its rows are copied into the shared task list that the adapter shows, and no
        // request is made.
        if (cache.isLoad) {
            // 存在缓存
            if (!cache.isEmpty()) {
                CollectionUtils.replaceList(getModel().getTaskList(), cache.mData);
            }
            getView().notifyDataChanged();
            getView().setListState(cache.isEmpty(), cache.isLoadAll);

            // 更新统计数据
            GetSendTaskListStatistics statistics = getModel().getStatistics(type);
            if (statistics != null) {
                showStatistics(statistics);
            } else {
                loadStatistics();
            }
        } else {
            // 不存在缓存
            getModel().getTaskList().clear();
            getView().notifyDataChanged();
            loadList(false, 1, cache);
            loadStatistics();
            getView().beginRefresh();
        }
    }

    private void loadList(final boolean refresh, final int page, final DataCacheEntity<SendTaskEntity> cache) {
        loading = true;
        // The key is captured now so a response that arrives after the user has switched tabs
        // still fills its own cache but does not replace the visible list.
        final String key = buildCacheKey();
        getModel().loadTaskList(query, page, new ApiCallback<List<SendTaskEntity>>(cache) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                loading = false;
                getView().dismissTipDialog();
                getView().finishRefresh();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(List<SendTaskEntity> data) throws Exception {
                loading = false;
                getView().dismissTipDialog();
                getView().finishRefresh();

                // The cache given to the callback's constructor is read back here, so the page
                // lands in the entity the request was made for, whatever tab is current now.
                DataCacheEntity<SendTaskEntity> cache = (DataCacheEntity<SendTaskEntity>) getData();
                if (refresh) {
                    cache.onReset();
                }
                // The page size 20 passed here matches query.pageSize set in loadIntent.
                cache.addList(page, data, 20);

                if (key.equals(buildCacheKey())) {
                    CollectionUtils.replaceList(getModel().getTaskList(), cache.mData);
                    getView().showTaskList(getModel().getTaskList());
                    getView().setListState(cache.isEmpty, cache.isLoadAll);
                }
            }
        });
    }

    private void loadStatistics() {
        // The type is captured so counts are stored under the type they were requested for and
        // shown only if that type is still selected.
        final String statType = type;
        getModel().loadStatistics(query, new ApiCallback<BaseResult<GetSendTaskListStatistics>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {

            }

            @Override
            protected void onSuccess(BaseResult<GetSendTaskListStatistics> data) throws Exception {
                // On failure the previously shown counts stay on screen.
                getModel().setStatistics(statType, data.data);
                if (statType.equals(type)) {
                    showStatistics(data.data);
                }
            }
        });
    }

    @Override
    void applyFilter(GetSendTaskList data) {
        // The cached pages were fetched with the old filter, so they are dropped after the new
        // filter is copied in.
        query.cloneData(data);

        getView().finishRefresh();
        getModel().clearCache();
        getView().notifyDataChanged();
        getView().beginRefresh();
    }

    @Override
    void performTaskAction(String cmd, SendTaskEntity item) {
        // The same command strings come from row buttons and from the batch bar; the batch cases
        // read selected ids from the model instead of using item.
        switch (cmd) {
            case "揽收":
            case "查看详情":
                // 进入揽收单
                Intent intent = new Intent(getView().getContext(), CollectActivity.class);
                // 揽收 and 查看详情 open the same screen with intoType 1 and the order id.
                intent.putExtra("intoType", 1);
                intent.putExtra("intoData", item.orderId);
                getView().openIntent(intent);
                break;
            case "取消订单":
                // 请选择取消订单原因
                String[] orderIds = new String[]{item.orderId};
                getView().showCancelReasonDialog(cmd, FeedbackReasonList.feedbackReasons, orderIds);
                break;
            case "交接":
                // 交接 is the command the confirmed dialog reports back, with the id array, through
                // onCustomAction.
                getView().showAlertDialog("温馨提示", "确认转交订单吗？", "确认", "交接", new String[]{item.orderId});
                break;
            case "选择数据":
                // Toggles one row, then recomputes whether the select-all box should be checked.
                item.setSelected(!item.isSelected());
                getView().notifyDataChanged();
                updateSelectAllState();
                break;
            case "批量取消":
                orderIds = getModel().getSelectedOrderIds();
                // A null or empty selection shows a toast and returns without opening any dialog.
                if (orderIds == null || orderIds.length <= 0) {
                    getView().showToast("请先选择数据");
                    return;
                }
                getView().showCancelReasonDialog(cmd, FeedbackReasonList.feedbackReasons, orderIds);
                break;
            case "批量交接":
                String[] orderIdsAll = getModel().getSelectedOrderIds();
                if (orderIdsAll == null || orderIdsAll.length <= 0) {
                    getView().showToast("请先选择数据");
                    return;
                }
                getView().showAlertDialog("温馨提示", "确认转交订单吗？", "确认", "交接", orderIdsAll);
                break;
            case "打印": // 单个打印
                // Print type 3 is used for orders with isSignReceipt and 1 otherwise; batch
                // printing always sends 1.
                int printType = item.isSignReceipt ? 3 : 1;
                openPrintSetting(new String[]{item.orderId}, printType);
                break;
            case "批量打印": // 批量打印
                orderIds = getModel().getSelectedOrderIds();
                if (orderIds == null || orderIds.length <= 0) {
                    getView().showToast("请先选择数据");
                    return;
                }
                openPrintSetting(orderIds, 1);
                break;
            case "现金支付":
                // Cash payment only shows a reminder and sends no request.
                getView().showWaitDialog("请确认已线下收款，后续交纳公款");
                break;
            case "非现支付":
                loadQrCode(item);
                break;
            case "显示条码":
                loadBarcode(item);
                break;
            case "拨打电话":
                callPhone(item);
                break;
        }
    }

    @Override
    void cancelOrders(String actionType, ReasonItem reason, String[] orderIds) {
        // actionType is ignored. Single and batch cancels both submit the chosen reason text
        // through the model's cancelOrders.
        submitCancel(reason.text, orderIds);
    }

    @Override
    void setSelectMode(boolean selected) {
        // Select mode is refused when the list is empty; selections are cleared on entering as
        // well as leaving.
        selectMode = selected && !CollectionUtils.isCollectionEmpty(getModel().getTaskList());
        getModel().clearSelection();
        getView().setSelectModeState(selectMode, showSelectAll);
        // The batch bar is shown only in select mode on tabs that allow select-all, that is 待揽收
        // and 已揽收.
        getView().setBatchButtons(selectMode && showSelectAll, showExtraActions, finished);
        getView().notifyDataChanged();
    }

    @Override
    void selectCurrentPage(boolean selected) {
        // Marks every loaded row, not only the visible ones; with an empty list the select-all box
        // is just unchecked.
        List<SendTaskEntity> data = getModel().getTaskList();
        if (!CollectionUtils.isCollectionEmpty(data)) {
            for (SendTaskEntity task : data) {
                task.setSelected(selected);
            }
            getView().setSelectAll(selected);
            getView().notifyDataChanged();
        } else {
            getView().setSelectAll(false);
        }
    }

    @Override
    public void onCustomAction(String cmd, Object data) {
        // The base handler runs first, then the handover command is handled here.
        super.onCustomAction(cmd, data);
        if ("交接".equals(cmd)) { // 交接
            // The confirmed handover dialog returns here with the order id array given to
            // showAlertDialog. The isCollected flag is true only while the 已揽收 tab is shown.
            uploadOrders("已揽收".equals(stateFilter), (String[]) data);
        }
    }

    /**
     * 上传交接数据
     *
     * @param isCollected 当前是否为已揽收状态
     * @param orderIds    订单号
     */
    private void uploadOrders(boolean isCollected, String[] orderIds) {
        // On success the list is refreshed; a non-empty server text is shown in a dialog,
        // otherwise a short success toast.
        getView().showTipDialog("上传数据");
        getModel().handOverOrders(isCollected, orderIds, new ApiCallback<String>() {
            @Override
            protected void onSuccess(String data) throws Exception {
                getView().dismissTipDialog();
                getView().beginRefresh();
                if (!TextUtils.isEmpty(data)) {
                    getView().showWaitDialog(data);
                } else {
                    getView().showToast("操作成功");
                }
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    /**
     * 打开打印设置
     *
     * @param orderIds  订单号
     * @param printType 打印类型
     */
    private void openPrintSetting(String[] orderIds, int printType) {
        Intent intent = new Intent(getView().getContext(), PrintSettingActivity.class);
        // The ids and print type travel to the settings screen as one JSON string in intoData.
        intent.putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(orderIds, printType)));
        getView().openIntent(intent);
    }

    /**
     * 拨打电话前加载数据
     *
     * @param item 数据
     */
    private void callPhone(SendTaskEntity item) {
        getView().showTipDialog("查询数据...");
        getModel().loadPhoneNumber(item.orderId, new ApiCallback<String>() {
            @Override
            protected void onSuccess(String data) throws Exception {
                getView().dismissTipDialog();
                // The returned number is checked before dialing, and an invalid one only shows a
                // toast.
                if (Validators.isPhoneOrTel(data)) {
                    SystemActions.dialPhone(getView().getContext(), data);
                } else {
                    ToastHelper.getInstance().showToast("号码有误，请确认");
                }
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    /**
     * 加载支付二维码
     *
     * @param item 数据
     */
    private void loadQrCode(SendTaskEntity item) {
        getView().showTipDialog("上传数据");
        // The item is handed to the callback constructor and read back through getData to get its
        // waybill for the share dialog.
        getModel().loadQrCode(item.orderId, new ApiCallback<Bitmap>(item) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Bitmap data) throws Exception {
                getView().dismissTipDialog();
                SendTaskEntity task = (SendTaskEntity) getData();
                getView().showShareDialog(task.waybill, "", data, "支付二维码");
            }
        });
    }

    /**
     * 加载运单条码
     *
     * @param item 数据
     */
    private void loadBarcode(SendTaskEntity item) {
        getView().showTipDialog("上传数据");
        // The barcode is requested by waybill, while the QR code above is requested by order id.
        getModel().loadBarcode(item.waybill, new ApiCallback<Bitmap>(item) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Bitmap data) throws Exception {
                getView().dismissTipDialog();
                SendTaskEntity task = (SendTaskEntity) getData();
                getView().showShareDialog("巴枪扫描运单条码打印运单", task.waybill, data, "运单条码");
            }
        });
    }

    private void submitCancel(String reason, final String[] orderIds) {
        getView().showTipDialog("上传数据...");
        // The model takes the ids first and the reason second, the reverse of this method's
        // parameters.
        getModel().cancelOrders(orderIds, reason, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                // A successful cancel reloads the list so the cancelled orders move out of the
                // current tab.
                getView().beginRefresh();
            }
        });
    }

    /**
     * 更新全选状态
     */
    private void updateSelectAllState() {
        // Select-all is checked only when the selected count equals the loaded count; for example
        // 19 of 20 rows selected leaves it unchecked.
        List<SendTaskEntity> data = getModel().getSelectedTasks();
        if (!CollectionUtils.isCollectionEmpty(data)) {
            if (data.size() == getModel().getTaskList().size()) {
                getView().setSelectAll(true);
            } else {
                getView().setSelectAll(false);
            }
        } else {
            getView().setSelectAll(false);
        }
    }

    private void showStatistics(GetSendTaskListStatistics data) {
        // The four counts are passed in tab order: 待交接, 待揽收, 已揽收, 异常件.
        getView().setTotalCounts(String.valueOf(data.toBeHandedOverCount), String.valueOf(data.stayLanShouCount),
                String.valueOf(data.hasLanShouCount), String.valueOf(data.abNormalCount));
    }
}
