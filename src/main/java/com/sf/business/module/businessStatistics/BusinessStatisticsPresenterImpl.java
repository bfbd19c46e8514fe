/*
 * Drives the statistics screen. It loads statistics for the intent's range and reloads them for
 * ranges picked in the dialog. It also loads the express company list before the date dialog can
 * open. Each request shows a loading dialog that both callbacks dismiss; a failure shows its
 * message, and a success passes the model's stored data to the view.
 */
package com.sf.business.module.businessStatistics;

import android.content.Intent;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import java.util.List;

/**
 *  业务统计 日期筛选
 */
public class BusinessStatisticsPresenterImpl extends BusinessStatisticsPresenter {


    @Override
    void handleIntent(Intent intent) {
        // Same extras the activity uses for its title; the first load has no period.
        String startDate = intent.getStringExtra("intoData");
        String endDate = intent.getStringExtra("intoData2");
        fetchStatistics(startDate,endDate,null);
    }
    @Override
    void openDateFilter() {
        // A null or empty list means it was never fetched or came back empty: fetch it, else
        // reuse the cached list.
        if (CollectionUtils.isCollectionEmpty(getModel().getCompanyList())) {
            fetchCompanyList();
        } else {
            getView().showDateRangeDialog(getModel().getCompanyList());
        }
    }

    @Override
    public void loadStatistics(String formStartDate, String formEndDate, Integer period) {
        fetchStatistics(formStartDate, formEndDate,period);
    }

    private void fetchStatistics(String fromStartDate, String fromEndDate, Integer period) {
        getView().showTipDialog("加载数据...");
        // The bean handed to the view may be null, in which case showStatistics shows its empty
        // view.
        getModel().fetchStatistics(fromStartDate, fromEndDate, period,new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                // Read from the model because the callback only receives a success flag.
                getView().showStatistics(getModel().getStatisticsBean());
            }
        });
    }

    private void fetchCompanyList() {
        getView().showTipDialog("加载数据...");
        getModel().fetchCompanyList(new ApiCallback<List<QueryExpressCompanyList>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                // Shows failure messages such as the model's empty-list text; the list stays
                // empty, so the next filter tap fetches again.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(List<QueryExpressCompanyList> data) throws Exception {
                getView().dismissTipDialog();
                // The model has cached the list by now, so later filter taps open the dialog
                // without this request.
                getView().showDateRangeDialog(getModel().getCompanyList());
            }
        });
    }

    @Override
    protected BusinessStatisticsModel createModel() {
        return new BusinessStatisticsModel();
    }
}
