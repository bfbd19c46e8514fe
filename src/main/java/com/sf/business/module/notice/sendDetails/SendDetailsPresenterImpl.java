/*
 * Holds the current page and query filters for the send-records list and turns each screen action
 * into a model request. Filters start as all statuses and channels over the last 30 days through
 * today. init narrows them from the intent, and applyFilter narrows them from popup picks. Every
 * load disables load-more until the reply arrives, then reports the accumulated list and whether
 * another page is likely.
 */
package com.sf.business.module.notice.sendDetails;

import app.util.DateUtil;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.PopupListLayoutBean;
import com.sf.api.bean.userSystem.SendRecordBean;

import java.util.List;

public class SendDetailsPresenterImpl extends SendDetailsPresenter {
    /**
     * The next page to request. It is reset to 1 on refresh or filter change and incremented after
     * each successful load.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private String status = "";// 状态
    private String channel = "";// 渠道
    private String beginTime = DateUtil.formatDayOffset(-30, "yyyy-MM-dd");
    private String endTime = DateUtil.formatNow("yyyy-MM-dd");
    private String keyword = "";

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected SendDetailsModel createModel() {
        return new SendDetailsModel();
    }

    @Override
    public void applyFilter(int popupType, PopupListLayoutBean data, String keyword) {
        pageNum = 1;

        this.keyword = keyword;
        if (data != null) {
            if (popupType == 1) {
                beginTime = data.getBeginTime();
                endTime = data.getEndTime();
            } else if (popupType == 2) {
                status = data.getType();
            } else if (popupType == 3) {
                channel = data.getType();
            }
        }

        loadData(true);
    }

    @Override
    void init(Intent intent) {
        // Uses the same intoData codes as the activity's labels: status 2 matches the failed
        // label, 1 succeeded and 0 pending. Codes 1 to 3 also start the range today, while endTime
        // keeps its default of today.
        int intExtra = intent.getIntExtra("intoData", 0);
        if (intExtra == 1) {
            beginTime = DateUtil.formatNow("yyyy-MM-dd");
        } else if (intExtra == 2) {
            status = "2";
            beginTime = DateUtil.formatNow("yyyy-MM-dd");
        } else if (intExtra == 3) {
            status = "1";
            beginTime = DateUtil.formatNow("yyyy-MM-dd");
        } else if (intExtra == 4) {
            status = "2";
        } else if (intExtra == 5) {
            status = "0";
        }

        loadData(true);
    }

    @Override
    void refresh() {
        this.pageNum = 1;
        loadData(false);
    }

    @Override
    void loadNextPage() {
        loadData(false);
    }

    private void loadData(boolean showLoadingDialog) {
        if (showLoadingDialog)
            getView().showTipDialog("加载数据...");

        getView().setLoadMoreEnabled(false);

        getModel().loadRecords(pageNum, pageSize, status, channel, beginTime, endTime, keyword, new ApiCallback<List<SendRecordBean>>() {
            @Override
            protected void onFailure(int errorCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
                getView().onLoadFinished();
                // Re-enabled so the user can retry. pageNum still points at the page that failed.
                getView().setLoadMoreEnabled(true);
            }

            @Override
            protected void onSuccess(List<SendRecordBean> records) throws Exception {
                getView().dismissTipDialog();
                // pageNum now points past the page just loaded.
                pageNum++;
                getView().onLoadFinished();
                getView().showRecords(getModel().getRecords());
                // records is the model's whole list, so load-more is offered only if every loaded
                // page was full. For example, after page 2 with pageSize 20, 40 records enable
                // load-more and 35 records disable it.
                getView().setLoadMoreEnabled(records.size() == (pageNum - 1) * pageSize);
            }
        });
    }
}
