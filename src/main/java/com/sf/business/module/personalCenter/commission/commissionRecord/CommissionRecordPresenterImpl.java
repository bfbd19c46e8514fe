/*
 * Drives the three record tabs: each tab keeps its own next-page counter and last search keywords,
 * and all share the page size of 20 and the date from the intent. A load disables load-more and
 * asks the model for the counter's page. On success it advances the counter, shows the accumulated
 * list and re-enables load-more only if the page was full. switchTab loads a tab only the first
 * time, search restarts the current tab at page 1, and loadNextPage continues it.
 */
package com.sf.business.module.personalCenter.commission.commissionRecord;

import app.frame.error.ApiCallback;

import android.content.Intent;

public class CommissionRecordPresenterImpl extends CommissionRecordPresenter {
    private String date;
    /**
     * Page counters hold the next page to request and advance only on success; currentTab starts
     * at 0 so the first switchTab always runs.
     */
    private int incomePage = 1, sendPage = 1, manualPage = 1, pageSize = 20, currentTab;
    private String incomeKeywords, sendKeywords, manualKeywords;

    @Override
    protected CommissionRecordModel createModel() {
        return new CommissionRecordModel();
    }

    @Override
    void parseIntent(Intent intent) {
        date = intent.getStringExtra("intoData");
    }

    /**
     * Load-more is turned off before the request so the refresh layout cannot start another page
     * while this one is in flight.
     */
    private void loadIncomePage(boolean waitDialog, String keywords) {
        if (waitDialog) getView().showTipDialog("加载数据...");
        getView().setLoadMoreEnabled(false, 1);
        getModel().requestIncome(keywords, date, incomePage, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onSuccess(Integer count) throws Exception {
                getView().dismissTipDialog();
                incomePage++;
                getView().stopRefreshing(1);
                getView().showIncomeRecords(getModel().getIncomeResult(), getModel().getIncomeList());
                // A page shorter than pageSize is taken as the last: 20 rows keep load-more on,
                // while 13 rows turn it off and show the footer.
                getView().setLoadMoreEnabled(count == pageSize, 1);
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                // On failure the message is shown and refreshing stops.
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().stopRefreshing(1);
                // The counter did not advance, so load-more retries the same page. It is
                // re-enabled only once a page has loaded, so a failed first page or failed new
                // search leaves it off.
                getView().setLoadMoreEnabled(incomePage > 1, 1);
            }
        });
    }

    /**
     * Same steps as loadIncomePage for tab 2.
     */
    private void loadSendPage(boolean waitDialog, String keywords) {
        if (waitDialog) getView().showTipDialog("加载数据...");
        getView().setLoadMoreEnabled(false, 2);
        getModel().requestSend(keywords, date, sendPage, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onSuccess(Integer count) throws Exception {
                getView().dismissTipDialog();
                sendPage++;
                getView().stopRefreshing(2);
                getView().showSendRecords(getModel().getSendResult(), getModel().getSendList());
                getView().setLoadMoreEnabled(count == pageSize, 2);
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().stopRefreshing(2);
                getView().setLoadMoreEnabled(sendPage > 1, 2);
            }
        });
    }

    /**
     * Same steps as loadIncomePage for tab 3.
     */
    private void loadManualPage(boolean waitDialog, String keywords) {
        if (waitDialog) getView().showTipDialog("加载数据...");
        getView().setLoadMoreEnabled(false, 3);
        getModel().requestManual(keywords, date, manualPage, pageSize, new ApiCallback<Integer>() {
            @Override
            protected void onSuccess(Integer count) throws Exception {
                getView().dismissTipDialog();
                manualPage++;
                getView().stopRefreshing(3);
                getView().showManualRecords(getModel().getManualResult(), getModel().getManualList());
                getView().setLoadMoreEnabled(count == pageSize, 3);
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().stopRefreshing(3);
                getView().setLoadMoreEnabled(manualPage > 1, 3);
            }
        });
    }

    @Override
    void loadNextPage(int tab) {
        // Sends the tab's last search keywords (null if never searched) and requests the tab's page
        // counter, which already holds the next page.
        if (tab == 1) {
            loadIncomePage(false, incomeKeywords);
        } else if (tab == 2) {
            loadSendPage(false, sendKeywords);
        } else if (tab == 3) {
            loadManualPage(false, manualKeywords);
        }
    }

    /**
     * Repeats of the current tab return at once. A tab is loaded only while the model has no
     * result for it, so returning to a loaded tab keeps its rows and page position without a
     * request.
     */
    @Override
    void switchTab(int tab) {
        if (tab == currentTab) return;
        currentTab = tab;
        if (currentTab == 1 && getModel().getIncomeResult() == null) {
            loadIncomePage(true, null);
        }
        if (currentTab == 2 && getModel().getSendResult() == null) {
            loadSendPage(true, null);
        }
        if (currentTab == 3 && getModel().getManualResult() == null) {
            loadManualPage(true, null);
        }
    }

    /**
     * Type 0 is ignored. Otherwise the current tab's counter goes back to 1, so the model replaces
     * its rows, and the keywords are kept for later loadNextPage calls; any tab other than 1 or 2
     * is treated as tab 3.
     */
    @Override
    void search(int searchType, String keywords) {
        if (searchType != 0) {
            if (currentTab == 1) {
                incomePage = 1;
                incomeKeywords = keywords;
                loadIncomePage(true, keywords);
            } else if (currentTab == 2) {
                sendPage = 1;
                sendKeywords = keywords;
                loadSendPage(true, keywords);
            } else {
                manualPage = 1;
                manualKeywords = keywords;
                loadManualPage(true, keywords);
            }
        }
    }
}
