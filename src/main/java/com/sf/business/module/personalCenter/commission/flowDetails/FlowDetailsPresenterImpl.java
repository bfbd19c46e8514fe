/*
 * Drives the flow details screen. body holds the active filter and pageNum holds the next page to
 * request. reload resets pageNum to 1, then requests the summary and the first page. loadPage
 * requests pageNum and advances it only on success. The filter dialog receives a copy, and the
 * active filter changes only when applyFilter stores the body it is given.
 */
package com.sf.business.module.personalCenter.commission.flowDetails;

import app.frame.error.ApiCallback;
import app.util.DateUtil;

import android.content.Intent;

import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.FlowDetailsBean;

/**
 * Starts on the current month with no type filter. pageNum only advances on success, so a failed
 * load-more asks for the same page again.
 */
public class FlowDetailsPresenterImpl extends FlowDetailsPresenter {
    /**
     * The active filter. applyFilter replaces the whole object.
     */
    private FlowDetailsBean.Body body = new FlowDetailsBean.Body();
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected FlowDetailsModel createModel() {
        return new FlowDetailsModel();
    }

    @Override
    void initData(Intent intent) {
        // Both dates are set to the same yyyy-MM value, so the first query covers only the current
        // month.
        body.beginDate = DateUtil.formatNow("yyyy-MM");
        body.endDate = body.beginDate;
        getView().showTipDialog("加载数据...");
        reload();
    }

    @Override
    void onRefresh() {
        reload();
    }

    @Override
    void onLoadMore() {
        loadPage();
    }

    @Override
    void onFilterClick() {
        FlowDetailsBean.Body data = new FlowDetailsBean.Body();
        // A copy is handed out, so edits made in the dialog do not change the active filter until
        // applyFilter is called.
        data.clone(body);
        getView().showFilterDialog(data);
    }

    @Override
    void applyFilter(FlowDetailsBean.Body body) {
        // The caller's object itself becomes the active filter.
        this.body = body;
        getView().showTipDialog("加载数据...");
        reload();
    }

    private void reload() {
        pageNum = 1;
        // The summary request and the first-page request are both issued from here, and neither
        // waits for the other's callback.
        getModel().queryIncomeExpenses(body, new ApiCallback<AccountIncomeExpensesBean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                // A summary failure shows the message but leaves the list and the tip dialog
                // alone. The page callback dismisses the tip dialog.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(AccountIncomeExpensesBean data) throws Exception {
                getView().showAccountSummary(data);
            }
        });
        loadPage();
    }

    private void loadPage() {
        getView().setLoadMoreEnabled(false);
        getModel().queryFlowDetails(body, pageNum, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().finishRefreshAndLoad();
                getView().showWaitDialog(message);
                // After a failed load-more (pageNum above 1), the same page can be requested
                // again. After a failed first page, load-more stays off.
                getView().setLoadMoreEnabled(pageNum > 1);
            }

            @Override
            protected void onSuccess(Integer size) throws Exception {
                getView().dismissTipDialog();
                // For example, pageNum goes from 1 to 2 after the first page. A full page of 20
                // switches load-more back on, and anything shorter leaves it off.
                pageNum++;
                getView().finishRefreshAndLoad();
                getView().showFlowDetails(getModel().getFlowList());
                // 满页时才可继续加载
                getView().setLoadMoreEnabled(size == pageSize);
            }
        });
    }
}
