/*
 * Tracks the page number, status filter and date for the send-record list, and turns screen
 * actions into model requests. The initial load and date changes go through the view's
 * beginRefresh, so each full reload resets to page one.
 */
package com.sf.business.module.sms.sendRecord;

import app.util.DateUtil;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.SmsSendRecordBean;

import java.util.List;

public class SmsSendRecordPresenterImpl extends SmsSendRecordPresenter {
    /**
     * pageNum is the next page to request. It advances only on success, so a failed page is
     * requested again with the same number.
     */
    private int pageNum = 1, pageSize = 20;
    private String status = "", date;

    @Override
    protected SmsSendRecordModel createModel() {
        return new SmsSendRecordModel();
    }

    @Override
    void init(Intent intent) {
        status = intent.getStringExtra("esSendStatus");
        date = DateUtil.formatNow("yyyy-MM-dd");
        getView().beginRefresh();
    }

    @Override
    void loadNextPage() {
        loadRecords(date);
    }

    @Override
    void refresh() {
        pageNum = 1;
        loadRecords(date);
    }

    @Override
    public void setDate(String time) {
        date = time;
        getView().beginRefresh();
    }

    private void loadRecords(String date) {
        // Turned off while a request is running and set again when it answers.
        getView().setLoadMoreEnabled(false);

        getModel().requestRecords(date, pageNum, pageSize, status, new ApiCallback<List<SmsSendRecordBean>>() {
            @Override
            protected void onSuccess(List<SmsSendRecordBean> smsSendRecordBeans) throws Exception {
                getView().hideLoading();
                pageNum++;
                getView().showRecords(getModel().getRecords());
                // The model returns all records so far, so full pages mean more may follow. With
                // pageSize 20, a first page of 20 gives 20 == 1 * 20 and keeps load-more on, while
                // a first page of 15 turns it off.
                getView().setLoadMoreEnabled(smsSendRecordBeans.size() == (pageNum - 1) * pageSize);
            }

            @Override
            protected void onFailure(int code, String error) throws Exception {
                getView().showWaitDialog(error);
                getView().hideLoading();
                // After a failure, load-more is offered again only if at least one page has
                // already loaded.
                getView().setLoadMoreEnabled(pageNum > 1);
            }
        });
    }
}
