/*
 * Drives the handover list screen: it loads pages into the model's shared list, keeps selection
 * and batch mode in step with the view, and submits the checked parcels once the user confirms.
 * Every selection change ends in updateCheckedCount, so the button reflects batch mode and the
 * checked total. A successful handover leaves batch mode, which unchecks every row, and then
 * reloads page 1.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.sendOrder.ExpressScanHandoverBean;
import com.sf.business.module.home.workbench.menu.expressScanHandover.expressScanHandoverDetail.ExpressScanHandoverDetailActivity;
import com.sf.frame.base.BasePresenter;

import java.util.List;

/**
 * Pages through the parcels waiting for handover and hands over the checked ones, or all listed
 * ones through the action button.
 */
public class ExpressScanHandoverPresenter extends BasePresenter<ExpressScanHandoverView, ExpressScanHandoverModel> {
    private static final int PAGE_SIZE = 20;
    /**
     * Last page loaded successfully; loadMoreData requests the one after it.
     */
    private int pageNum = 1;
    private boolean batchMode;

    @Override
    protected ExpressScanHandoverModel createModel() {
        return new ExpressScanHandoverModel();
    }

    void initData(Intent intent) {
        getView().showTipDialog("加载数据...");
        refreshData();
    }

    void refreshData() {
        loadOrders(1);
    }

    void loadMoreData() {
        loadOrders(pageNum + 1);
    }

    private void loadOrders(int page) {
        getModel().loadOrders(page, PAGE_SIZE, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().stopLoading();
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(Integer count) throws Exception {
                getView().dismissTipDialog();
                // pageNum moves only on success, so after a failed request for page 3 the next
                // load-more asks for page 3 again.
                pageNum = page;
                getView().showList(getModel().getOrders());
                // Load-more ends on a short page: 13 rows against PAGE_SIZE 20 turns it off, while
                // a full 20 keeps it on.
                getView().setLoadState(getModel().getOrders().isEmpty(), count < PAGE_SIZE);
                updateCheckedCount();
            }
        });
    }

    void switchBatchMode(boolean isBatchMode) {
        batchMode = isBatchMode;
        if (!isBatchMode) {
            // Leaving batch mode unchecks every row, so no earlier selection is carried into the
            // next handover.
            getModel().selectAll(false);
        }
        getView().setBatchMode(isBatchMode);
        getView().refreshAdapter();
        updateCheckedCount();
    }

    void checkAll(boolean checked) {
        getModel().selectAll(checked);
        getView().refreshAdapter();
        updateCheckedCount();
    }

    /**
     * Hands over every listed parcel.
     */
    void onHandoverAllClick() {
        if (getModel().getOrders().isEmpty()) {
            getView().showToast("没有需要交接的快件");
            return;
        }
        // Checks every row already fetched, including off-screen ones, so confirmHandover collects
        // them all through getSelectedIds; pages not yet loaded are not included.
        checkAll(true);
        getView().showConfirmDialog();
    }

    /**
     * Hands over the checked parcels.
     */
    void onHandoverSelectedClick() {
        if (getModel().getSelectedIds().isEmpty()) {
            getView().showToast("请选择需要交接的快件");
            return;
        }
        getView().showConfirmDialog();
    }

    void onItemAction(String type, ExpressScanHandoverBean data) {
        // The type strings are matched literally, and any other type does nothing.
        if ("选择".equals(type)) {
            data.setSelected(!data.isSelected());
            getView().refreshAdapter();
            updateCheckedCount();
        } else if ("详情".equals(type)) {
            Intent intent = new Intent(getView().getContext(), ExpressScanHandoverDetailActivity.class);
            intent.putExtra("intoData", data.mailno);
            intent.putExtra("intoData2", data.orderId);
            getView().openIntent(intent);
        }
    }

    void confirmHandover() {
        List<String> ids = getModel().getSelectedIds();
        // Nothing is sent when no row is checked at confirm time.
        if (ids.isEmpty()) {
            return;
        }
        getView().showTipDialog("提交数据...");
        getModel().handover(ids, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("交接成功");
                // switchBatchMode(false) clears the selection before refreshData replaces the list
                // with page 1.
                switchBatchMode(false);
                refreshData();
            }
        });
    }

    private void updateCheckedCount() {
        int count = getModel().getSelectedIds().size();
        getView().updateHandoverButton(batchMode, count);
    }
}
