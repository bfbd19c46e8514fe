/*
 * Drives the three commission tabs, keeping one page counter and one last search text per tab,
 * plus the date from the intent. A tab is fetched when first selected, load more asks for its next
 * page, and a search restarts the current tab at page 1. On success a fetch advances that tab's
 * counter, pushes the model's cached bean and rows to the view, and leaves load more on only for a
 * full page.
 */
package com.sf.business.module.personalCenter.commission.canWithdrawCommission;

import app.frame.error.ApiCallback;

import android.content.Intent;

public class CanWithdrawCommissionPresenterImpl extends CanWithdrawCommissionPresenter {
    /**
     * Stays 0 until the first switchTab, so the first switch always proceeds. Search sends any
     * value other than 1 or 2 to the manual tab.
     */
    private int currentTab;
    /**
     * The next page to request for each tab, starting at 1. It is advanced only on success and
     * reset to 1 by search.
     */
    private int incomePage = 1;
    private int sendPage = 1;
    private int manualPage=1;
    /**
     * A page with exactly this many rows counts as full, so more may follow; fewer rows end
     * loading for that tab.
     */
    private int pageSize = 20;
    /**
     * The intoData extra, null if absent, sent with every query of all three tabs.
     */
    private String date;
    /**
     * The last search text per tab, null until that tab is searched. loadTab reuses it so later
     * pages keep the same filter.
     */
    private String incomeSearch;
    private String sendSearch;
    private String manualSearch;

    /**
     * waybillNo is null until the tab is searched, then carries that tab's last search text. Load
     * more is switched off before every request and switched back on after a full page arrives, or
     * after a failed load-more.
     */
    private void fetchIncome(boolean needShowLoading, String waybillNo) {
        if (needShowLoading)
            getView().showTipDialog("加载数据...");
        getView().setLoadMoreEnabled(false, 1);
        getModel().queryIncome(waybillNo, date, incomePage, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                getView().finishRefresh(1);
                // After two successful pages incomePage is 3, so a failed third page turns load
                // more back on. A failure on page 1 leaves it off.
                getView().setLoadMoreEnabled(incomePage > 1, 1);
            }

            @Override
            protected void onSuccess(Integer incomeSize) throws Exception {
                getView().dismissTipDialog();
                // The counter is advanced before rendering so the next loadTab(1) asks for the
                // following page: 1, then 2, and so on.
                incomePage++;
                getView().finishRefresh(1);
                getView().showIncomeData(getModel().getIncomeBean(), getModel().getIncomeList());
                // With pageSize 20, a page of 20 rows keeps load more on and a page of 19 turns it
                // off.
                getView().setLoadMoreEnabled(incomeSize == pageSize, 1);
            }
        });
    }

    /**
     * Tab 2 counterpart of fetchIncome, using sendPage and querySend.
     */
    private void fetchSend(boolean needShowLoading, String waybillNo) {
        if (needShowLoading)
            getView().showTipDialog("加载数据...");
        getView().setLoadMoreEnabled(false, 2);
        getModel().querySend(waybillNo, date, sendPage, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                getView().finishRefresh(2);
                getView().setLoadMoreEnabled(sendPage > 1, 2);
            }

            @Override
            protected void onSuccess(Integer sendSize) throws Exception {
                getView().dismissTipDialog();
                sendPage++;
                getView().finishRefresh(2);
                getView().showSendData(getModel().getSendBean(), getModel().getSendList());
                getView().setLoadMoreEnabled(sendSize == pageSize, 2);
            }
        });
    }

    /**
     * Tab 3 counterpart of fetchIncome, using manualPage and queryManual.
     */
    private void fetchManual(boolean needShowLoading, String waybillNo) {
        if (needShowLoading)
            getView().showTipDialog("加载数据...");
        getView().setLoadMoreEnabled(false, 3);
        getModel().queryManual(waybillNo, date, manualPage, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                getView().finishRefresh(3);
                getView().setLoadMoreEnabled(manualPage > 1, 3);
            }

            @Override
            protected void onSuccess(Integer manualSize) throws Exception {
                getView().dismissTipDialog();
                manualPage++;
                getView().finishRefresh(3);
                getView().showManualData(getModel().getManualBean(), getModel().getManualList());
                getView().setLoadMoreEnabled(manualSize == pageSize, 3);
            }
        });
    }

    @Override
    protected CanWithdrawCommissionModel createModel() {
        return new CanWithdrawCommissionModel();
    }

    @Override
    void handleIntent(Intent intent) {
        date = intent.getStringExtra("intoData");
    }

    @Override
    void loadTab(int tabPosition) {
        // The tab's last search text is passed here, or null if it was never searched.
        if (tabPosition == 1) {
            fetchIncome(false, incomeSearch);
        } else if (tabPosition == 2) {
            fetchSend(false, sendSearch);
        } else if (tabPosition == 3) {
            fetchManual(false, manualSearch);
        }
    }

    @Override
    void search(int searchType,String data) {
        // Search type 0 (live typing) is ignored. Any other type resets the current tab to page 1,
        // which makes the model clear that tab's cached rows.
        if (searchType == 0) {
            return;
        }
        if (currentTab == 1) {
            incomePage = 1;
            incomeSearch = data;
            fetchIncome(true, data);
        } else if (currentTab == 2) {
            sendPage = 1;
            sendSearch = data;
            fetchSend(true, data);
        } else {
            manualPage = 1;
            manualSearch = data;
            fetchManual(true, data);
        }
    }

    @Override
    void switchTab(int tabIndex) {
        if (tabIndex == currentTab) {
            return;
        }
        this.currentTab = tabIndex;
        // A tab is fetched only while its bean is null. A tab that is already loaded keeps its
        // rows, page counter and search text when it is reselected.
        if (currentTab == 1 && getModel().getIncomeBean() == null)
            fetchIncome(true, null);
        if (currentTab == 2 && getModel().getSendBean() == null)
            fetchSend(true, null);
        if (currentTab == 3 && getModel().getManualBean() == null)
            fetchManual(true, null);
    }


}
