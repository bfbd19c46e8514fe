/*
 * Loads one month of collection-fee withdrawal records page by page and drives the view's refresh,
 * load-more and tip dialogs. selectedMonth, pageNum and pageSize are the query state that every
 * request shares. refreshRecords and selectMonth reset pageNum before calling loadRecords, while
 * loadMoreRecords reuses the current value. Load-more is switched off while a request runs, and
 * the callback decides whether to switch it back on.
 */
package com.sf.business.module.personalCenter.collectionFee.withdrawRecord;

import app.frame.error.ApiCallback;
import app.util.DateUtil;

import android.content.Intent;

/**
 * pageNum is the next page to request. It only advances on success, so a failed load-more asks for
 * the same page again.
 */
public class CollectionFeeWithdrawRecordPresenterImpl extends CollectionFeeWithdrawRecordPresenter {
    /**
     * Defaults to the current month, formatted as yyyy-MM.
     */
    private String selectedMonth = DateUtil.formatNow("yyyy-MM");
    private int pageNum = 1;
    private int pageSize = 20;

    private void loadRecords(boolean showTipDialog) {
        if (showTipDialog) {
            getView().showTipDialog("加载数据...");
        }
        // Switched off before the request, so a second load-more cannot ask for the same pageNum
        // while this one is still pending.
        getView().setLoadMoreEnabled(false);
        getModel().queryRecords(selectedMonth, pageNum, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                getView().finishRefreshing();
                // 加载更多失败时可重试同一页
                getView().setLoadMoreEnabled(pageNum > 1);
            }

            @Override
            protected void onSuccess(Integer rowCount) throws Exception {
                getView().dismissTipDialog();
                // Advanced only here, so the next loadMoreRecords asks for the following page. If
                // page 1 returns 20 rows, pageNum becomes 2 and load-more stays on. If it returns
                // 13 rows, pageNum still becomes 2 but load-more is switched off.
                pageNum++;
                getView().finishRefreshing();
                getView().showWithdrawRecords(getModel().getRecords(), getModel().getWithdrawalSum());
                // 满页时才可继续加载
                getView().setLoadMoreEnabled(rowCount == pageSize);
            }
        });
    }

    @Override
    protected CollectionFeeWithdrawRecordModel createModel() {
        return new CollectionFeeWithdrawRecordModel();
    }

    @Override
    void parseIntent(Intent intent) {
        // The intent is not read. The first page of the default month loads under the tip dialog.
        loadRecords(true);
    }

    @Override
    void refreshRecords() {
        // Without this reset, a refresh after two loaded pages would ask for page 3, and the list
        // would not be rebuilt from page 1.
        pageNum = 1;
        loadRecords(false);
    }

    @Override
    void loadMoreRecords() {
        loadRecords(false);
    }

    @Override
    void selectMonth(String month) {
        selectedMonth = month;
        pageNum = 1;
        // A request still running for the previous month would fill the same list, so it is dropped.
        getModel().stopExecuteTask();
        loadRecords(true);
    }
}
