/*
 * Drives the send-task search screen. onInit builds the query with a page size of 20 and may take
 * a keyword from the arguments; until it has run sendTaskQuery is null, so onRefresh and onSearch
 * depend on it. A search stores the keyword, resets the cache and asks the view to auto-refresh.
 * That comes back into onRefresh, then loadSendTasks for page 1, then the model's cache and list,
 * then the view. Menu actions become navigation, dialogs or API calls, and handover and cancel
 * finish by refreshing the list.
 */
package com.sf.business.module.searchOrder.sendTask;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.ui.dialog.ReasonItem;
import app.util.FeedbackReasonList;
import app.util.JsonUtil;
import app.util.OrderStatus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.business.module.collect.CollectActivity;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.frame.base.BaseResult;

import java.util.List;

public class SearchOrderPresenterImpl extends SearchOrderPresenter {
    private GetSendTaskList sendTaskQuery;

    private void showPayQrCode(SendTaskEntity entity) {
        getView().showTipDialog("上传数据");
        // The entity is stored as the callback's data and read back with getData in onSuccess.
        getModel().getPayQrCode(entity.orderId, new ApiCallback<Bitmap>(entity) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Bitmap data) throws Exception {
                getView().dismissTipDialog();
                SendTaskEntity sendInfo = (SendTaskEntity) getData();
                getView().showShareDialog(sendInfo.waybill, "", data, "支付二维码");
            }
        });
    }

    private void showWaybillBarcode(SendTaskEntity entity) {
        getView().showTipDialog("上传数据");
        // Same flow as showPayQrCode, but the barcode is built locally from the waybill number.
        getModel().getWaybillBarcode(entity.waybill, new ApiCallback<Bitmap>(entity) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Bitmap data) throws Exception {
                getView().dismissTipDialog();
                SendTaskEntity sendInfo = (SendTaskEntity) getData();
                getView().showShareDialog("巴枪扫描运单条码打印运单", sendInfo.waybill, data, "运单条码");
            }
        });
    }

    /** * 查询数据列表 * @param isRefresh 是否刷新(全部清空重新加载) * @param page 页数 * @param cacheEntity 数据缓存实体 */    private void loadSendTasks(boolean isRefresh, int page, DataCacheEntity cacheEntity) {
        // The cache goes in as callback data, so onSuccess updates the cache instance that this
        // call was given.
        getModel().querySendTaskList(sendTaskQuery, page, new ApiCallback<List<SendTaskEntity>>(cacheEntity) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().stopRefreshing();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(List<SendTaskEntity> data) throws Exception {
                getView().stopRefreshing();

                DataCacheEntity<SendTaskEntity> dataCache = (DataCacheEntity) getData();
                // A refresh clears the cache before page 1 is added, so old pages are replaced and
                // not appended to.
                if (isRefresh) {
                    dataCache.onReset();
                }
                // The 20 matches the pageSize set in onInit.
                dataCache.addList(page, data, 20);
                // Copies the cached rows into the model's list in place, so the adapter's list
                // object stays the same.
                CollectionUtils.replaceList(getModel().getSendTaskList(), dataCache.mData);
                //更新视图
                getView().showSendTasks(getModel().getSendTaskList());
                getView().setLoadState(dataCache.isEmpty, dataCache.isLoadAll);
            }
        });
    }

    /** * 单件交接 * @param sendTaskInfo 交接的单件 */    private void handoverOrder(SendTaskEntity sendTaskInfo) {
        getView().showTipDialog("上传数据");
        // The handover flag comes from the task's status, and the call sends a one-element id
        // array.
        getModel().handover(OrderStatus.isCompleted(sendTaskInfo.status), new String[]{sendTaskInfo.orderId}, new ApiCallback<String>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(String data) throws Exception {
                getView().dismissTipDialog();
                // The list reloads in both cases. A non-empty result is the unverified-sender text
                // built in the model, shown in a dialog and not a toast.
                getView().refreshListData();
                if (!TextUtils.isEmpty(data)) {
                    getView().showWaitDialog(data);
                } else {
                    getView().showToast("操作成功");
                }
            }


        });
    }

    /** * 打开打印设置 * @param orderIds 打印的订单集合 * @param printType 打印类型 */    private void openPrintSetting(String[] orderIds, int printType) {
        Intent intent = new Intent(getView().getContext(), PrintSettingActivity.class);
        // The target activity receives the order ids and print type as JSON under "intoData".
        intent.putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(orderIds, printType)));
        getView().openIntent(intent);
    }

    /** * 取消订单任务 * @param reason 取消原因 * @param entity 取消的订单任务 */    private void cancelOrder(String reason, SendTaskEntity entity) {
        getView().showTipDialog("上传数据...");
        getModel().cancelOrders(new String[]{entity.orderId}, reason, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                getView().refreshListData();
            }
        });
    }


    /**
     * A refresh always asks for page 1 with isRefresh true; with no keyword it only ends the
     * spinner that a pull or autoRefresh started.
     */
    @Override
    void onRefresh() {
        // Refresh loads nothing until a keyword is set, either from onInit or from a search.
        if (!TextUtils.isEmpty(sendTaskQuery.keyword)) {
            loadSendTasks(true, 1, getModel().getDataCache());
        } else {
            getView().stopRefreshing();
        }
    }

    @Override
    void onSearch(int type, String keyword) {
        // Other search types are ignored. A keyword must have at least 4 characters, so "123"
        // shows a toast and "1234" searches.
        if (type == 1) {
            if (keyword.length() >= 4) {
                sendTaskQuery.keyword = keyword;
                // Order: reset paging, end any refresh in progress, redraw, then autoRefresh,
                // which calls onRefresh with the new keyword.
                getModel().resetCache();
                getView().stopRefreshing();
                getView().notifyListChanged();
                getView().refreshListData();
            } else {
                getView().showToast("请最少输入4位查询内容");
            }
        }
    }

    @Override
    protected SearchOrderModel createModel() {
        return new SearchOrderModel();
    }

    /**
     * Receives the confirmation from the alert dialog opened in onMenuAction, with the task as
     * data.
     */
    @Override
    public void onCustomAction(String action, Object data) {
        super.onCustomAction(action, data);
        if ("交接".equals(action)) {
            handoverOrder((SendTaskEntity) data);
        }
    }

    @Override
    void onMenuAction(String action, SendTaskEntity entity) {
        Intent intent;
        switch (action) {
            case "揽收":
                intent = new Intent(getView().getContext(), CollectActivity.class);
                // Collecting and viewing details open the same activity with the order id; only
                // intoType differs, 1 or 2.
                intent.putExtra("intoType", 1);
                intent.putExtra("intoData", entity.orderId);
                getView().openIntent(intent);
                break;
            case "交接":
                // onCustomAction hands this task over when the dialog is confirmed.
                getView().showAlertDialog("温馨提示", "确认转交订单吗？", "确认", "交接", entity);
                break;
            case "打印":
                // A sign-receipt task prints with type 3 and every other task with type 1.
                int type = entity.isSignReceipt ? 3 : 1;
                openPrintSetting(new String[]{entity.orderId}, type);
                break;
            case "现金支付":
                getView().showWaitDialog("请确认已线下收款，后续交纳公款");
                break;
            case "非现支付":
                showPayQrCode(entity);
                break;
            case "取消订单":
                // The action text is passed as the dialog's remark, along with the shared reason
                // list.
                getView().showCancelDialog(action, FeedbackReasonList.feedbackReasons, entity);
                break;
            case "显示条码":
                showWaybillBarcode(entity);
                break;
            case "查看详情":
                intent = new Intent(getView().getContext(), CollectActivity.class);
                intent.putExtra("intoType", 2);
                intent.putExtra("intoData", entity.orderId);
                getView().openIntent(intent);
                break;
        }
    }

    @Override
    void onCancelConfirm(String remark, ReasonItem condition, SendTaskEntity entity) {
        // Only the chosen reason's text is sent to the API; the remark goes no further.
        cancelOrder(condition.text, entity);
    }

    @Override
    void onInit(Bundle data) {
        sendTaskQuery = new GetSendTaskList();
        sendTaskQuery.pageSize = 20;

        // Without "intoData" the keyword stays unset, and refreshes do nothing until a search sets
        // it.
        if (data != null && data.containsKey("intoData")) {
            String content = data.getString("intoData", "");
            sendTaskQuery.keyword = content;
            getView().setKeyword(content);
            getView().refreshListData();
        }
    }

    @Override
    void onLoadMore() {
        DataCacheEntity cacheEntity = getModel().getDataCache();
        // Loads the page after the last cached one without resetting, so pageNum 2 requests page 3
        // and appends it.
        loadSendTasks(false, cacheEntity.pageNum + 1, cacheEntity);
    }

}
