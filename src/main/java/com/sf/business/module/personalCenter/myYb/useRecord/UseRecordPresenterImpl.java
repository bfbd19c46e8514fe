/*
 * Drives paging of the record list. It remembers the next page number and the current filter, asks
 * the model for a page, and updates the view's dialog, refresh state, list and load-more switch
 * from the callback. Refresh and filter restart at page 1, while load-more continues from pageNum.
 */
package com.sf.business.module.personalCenter.myYb.useRecord;

import android.content.Intent;

import app.frame.error.ApiCallback;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;

import java.util.List;

public class UseRecordPresenterImpl extends UseRecordPresenter {
    /**
     * The next page to request. It starts at 1 and rises by one only after a successful response.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * These filter fields stay null until filter is called, so a refresh or load-more before that
     * sends null dates rather than the empty strings init passes.
     */
    private Integer selectedTypeId;
    private String startDate;
    private String endDate;

    @Override
    protected UseRecordModel createModel() {
        return new UseRecordModel();
    }

    @Override
    void init(Intent intent) {
        loadRecords(null, "", "", true);
    }

    @Override
    void onRefresh() {
        pageNum = 1;
        loadRecords(selectedTypeId, startDate, endDate, false);
    }

    @Override
    void onLoadMore() {
        loadRecords(selectedTypeId, startDate, endDate, false);
    }

    @Override
    public void filter(Integer selectedTypeId, String startDate, String endDate) {
        this.selectedTypeId = selectedTypeId;
        pageNum = 1;
        this.startDate = startDate;
        this.endDate = endDate;

        loadRecords(selectedTypeId, startDate, endDate, false);
    }

    private void loadRecords(Integer selectedTypeId, String startDate, String endDate, boolean showLoadingDialog) {
        if (showLoadingDialog) getView().showTipDialog("加载数据...");
        // Load-more is disabled while a request is in flight. onSuccess re-enables it after a full
        // page, onFailure always.
        getView().setLoadMoreEnabled(false);
        getModel().queryRecords(selectedTypeId, startDate, endDate, pageNum, pageSize, new ApiCallback<List<GetSmsBuyRecordBean>>() {
            @Override
            protected void onFailure(int statusCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                getView().finishLoading();
                getView().setLoadMoreEnabled(true);
            }

            @Override
            protected void onSuccess(List<GetSmsBuyRecordBean> data) throws Exception {
                getView().dismissTipDialog();
                pageNum++;
                getView().finishLoading();
                getView().showRecords(getModel().getRecords());
                // The model returns every record loaded so far, so after the increment pageNum - 1
                // pages have been loaded. Two full pages give 40 == (3 - 1) * 20 and keep
                // load-more on, while 25 records after page 2 give 25 != 40 and turn it off.
                getView().setLoadMoreEnabled(data.size() == (pageNum - 1) * pageSize);
            }
        });
    }
}
