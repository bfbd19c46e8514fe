/*
 * Runs the handover list: it pages ready orders from the model 20 at a time, keeps the selection
 * and the confirm label in step, and turns button taps into upload requests. A refresh loads page
 * 1 and replaces the list, while load-more appends page pageIndex + 1. pageIndex only moves on
 * success, so a failed load-more asks for the same page again. Every successful upload shows a
 * toast and restarts the refresh, which reloads the list with any cached failure remarks.
 */
package com.sf.business.module.dispatch.oneKeyHandover;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.sendOrder.SendOrderReadyInput;

import java.util.ArrayList;
import java.util.List;

public class OneKeyHandoverPresenterImpl extends OneKeyHandoverPresenter {

    /**
     * Stays 0 until the first successful load. Refresh always requests page 1, so page 0 is never
     * requested.
     */
    private int pageIndex = 0;

    private void loadPage(final int targetPage, final boolean isFirstPage) {
        getModel().loadOrders(targetPage, 20, new ApiCallback<List<SendOrderReadyInput>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showWaitDialog(message);
                getView().stopLoadingMore();
            }

            @Override
            protected void onSuccess(List<SendOrderReadyInput> data) throws Exception {
                getView().stopLoadingMore();
                List<SendOrderReadyInput> orders = getModel().getOrders();
                // The list is cleared only in the success callback, so a failed refresh leaves the
                // old rows on screen.
                if (isFirstPage) orders.clear();
                pageIndex = targetPage;
                orders.addAll(data);
                // A page shorter than 20 means there is no more data. For example, 20 rows keep
                // load-more on, while 7 rows show the footer and disable load-more.
                getView().updateEmptyState(orders.isEmpty(), data.size() < 20);
                getView().refreshList();
            }
        });
    }

    private void uploadHandover(List<String> ids) {
        getView().showTipDialog("上传数据...");
        // Sends the ids through batchDelete, whose per-order error messages are cached as remarks
        // and appear after the refresh started on success.
        getModel().batchDelete(ids, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                getView().beginRefresh();
            }
        });
    }

    private void uploadDelete(List<String> ids) {
        getView().showTipDialog("上传数据...");
        // Sends the ids through batchHandover. A non-200 reply shows the server's message in a
        // dialog, and the list is left as it is.
        getModel().batchHandover(ids, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                getView().beginRefresh();
            }
        });
    }

    /**
     * 刷新选择状态
     */
    private void refreshSelectionState() {
        List<String> ids = getModel().getSelectedIds();
        boolean hasOrder = !CollectionUtils.isCollectionEmpty(ids);
        if (hasOrder) {
            // With 3 of 5 rows selected, the label reads 一键交接(3) and select-all stays off.
            // Selecting all 5 turns select-all on.
            getView().setConfirmText(String.format("一键交接(%s)", ids.size()));
            getView().setSelectAll(ids.size() == getModel().getOrders().size());
        } else {
            getView().setSelectAll(false);
            getView().setConfirmText("一键交接");
        }
    }

    @Override
    void onSelectAllChanged(boolean selectAll) {
        getModel().selectAll(selectAll);
        refreshSelectionState();
        getView().refreshList();
    }

    @Override
    protected OneKeyHandoverModel createModel() {
        return new OneKeyHandoverModel();
    }

    @Override
    void onButtonClick(String buttonText, SendOrderReadyInput info) {
        int i;
        // The text is first mapped to a code, and the code picks the action. Unknown text maps to
        // -1 and does nothing. The batch actions read the selection and ignore info, while the
        // single-row actions and the selection toggle need a non-null info.
        switch (buttonText) {
            case "选择数据": i = 0; break;
            case "移除": i = 1; break;
            case "批量删除": i = 2; break;
            case "批量交接": i = 4; break;
            case "交接": i = 3; break;
            default: i = -1; break;
        }
        switch (i) {
            case 4: // 批量交接
            {
                List<String> ids = getModel().getSelectedIds();
                if (!CollectionUtils.isCollectionEmpty(ids)) {
                    uploadHandover(ids);
                } else{
                    getView().showToast("请先选择数据");
                }

                break;
            }
            case 3: // 交接
            {
                List<String> single = new ArrayList<>(1);
                single.add(info.orderId);
                uploadHandover(single);
                break;
            }
            case 2: // 批量删除
            {
                List<String> ids = getModel().getSelectedIds();
                if (!CollectionUtils.isCollectionEmpty(ids)) {
                    uploadDelete(ids);
                } else{
                    getView().showToast("请先选择数据");
                }
                break;
            }
            case 1: // 移除
            {
                List<String> single = new ArrayList<>(1);
                single.add(info.orderId);
                uploadDelete(single);
                break;
            }
            case 0: // 选择数据
            {
                // Flips only this order. The list redraw and label update follow so that the row
                // and the header agree.
                info.setSelected(!info.isSelected());
                getView().refreshList();
                refreshSelectionState();
                break;
            }
        }
    }

    @Override
    void onIntentReceived(Intent intent) {
        // Starts the first load through the view's automatic refresh rather than loading directly,
        // so the refresh animation and onRefresh follow the usual path.
        getView().beginRefresh();
    }

    @Override
    void onLoadMore() {
        loadPage(pageIndex + 1, false);
    }

    @Override
    void onRefresh() {
        loadPage(1, true);
    }
}
