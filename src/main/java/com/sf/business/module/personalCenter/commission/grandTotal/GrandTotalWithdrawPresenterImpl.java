/*
 * Keeps the paging state for the withdrawal list, which is the selected yyyy-MM month and the next
 * page number, and turns each screen action into a model query for that month. pageNum advances
 * only after a successful response, so a failed page is requested again on the next load-more.
 */
package com.sf.business.module.personalCenter.commission.grandTotal;

import app.frame.error.ApiCallback;
import app.util.DateUtil;

import android.content.Intent;

public class GrandTotalWithdrawPresenterImpl extends GrandTotalWithdrawPresenter {
    private String selectedMonth = DateUtil.formatNow("yyyy-MM");
    private int pageNum = 1;
    private int pageSize = 20;

    private void loadData(String monthlyDate, boolean showTipDialog) {
        if (showTipDialog) {
            getView().showTipDialog("加载数据...");
        }
        // Load-more stays off while a request runs, and the response turns it back on if the loaded
        // pages are full.
        getView().setLoadMoreEnabled(false);
        // The yyyy-MM month gets -01 appended to name the first day of that month, and pageNum
        // with pageSize selects the page.
        getModel().queryWithdrawList("01", monthlyDate + "-01", 2, pageNum, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                getView().finishLoading();
                // pageNum is unchanged on failure, so the check counts the pages already loaded.
                // After one full page, 20 == 20*(2-1) turns load-more back on for a retry.
                getView().setLoadMoreEnabled(getModel().getWithdrawList().size() == pageSize * (pageNum - 1));
            }

            @Override
            protected void onSuccess(Integer total) throws Exception {
                getView().dismissTipDialog();
                // With pageSize 20, a first page of 20 rows makes pageNum 2, and 20 == 20*1 keeps
                // load-more on. A second page of 7 rows makes the list 27 and pageNum 3, and 27 !=
                // 40 turns it off.
                pageNum++;
                getView().finishLoading();
                getView().showWithdrawList(getModel().getWithdrawList(), total);
                // 已加载的页都满页时才可继续加载
                getView().setLoadMoreEnabled(getModel().getWithdrawList().size() == pageSize * (pageNum - 1));
            }
        });
    }

    @Override
    protected GrandTotalWithdrawModel createModel() {
        return new GrandTotalWithdrawModel();
    }

    @Override
    void parseIntent(Intent intent) {
        loadData(selectedMonth, true);
    }

    @Override
    void loadMore() {
        loadData(selectedMonth, false);
    }

    @Override
    void refresh() {
        // Resetting to page 1 makes the model clear its list, but only when the response arrives,
        // so the old rows stay shown until then.
        pageNum = 1;
        loadData(selectedMonth, false);
    }

    @Override
    void changeMonth(String month) {
        selectedMonth = month;
        pageNum = 1;
        // A request still running for the previous month would fill the same list, so it is dropped.
        getModel().stopExecuteTask();
        loadData(month, true);
    }
}
