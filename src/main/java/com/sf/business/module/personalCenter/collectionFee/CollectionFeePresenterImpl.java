/*
 * Drives the collection-fee screen. Starting the screen loads records, and opening the filter
 * fetches companies only while the model's cache is null or empty. Each load shows a tip dialog
 * first and dismisses it in both callbacks. It then shows either the data or the error message in
 * a wait dialog. The view always receives the model's cached lists rather than the callback
 * values.
 */
package com.sf.business.module.personalCenter.collectionFee;

import android.content.Intent;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;

import java.util.List;

public class CollectionFeePresenterImpl extends CollectionFeePresenter {
    private void loadRecords() {
        // Shown before the request starts; each callback dismisses it before updating the screen.
        this.getView().showTipDialog("加载数据...");
        this.getModel().fetchRecords(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                // The message comes from the ApiException that the model raises for a non-200
                // code, or from the request failure.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean value) throws Exception {
                getView().dismissTipDialog();
                // Passes the model's single records list, which lets the activity's adapter just
                // refresh on later loads.
                getView().showRecords(getModel().getRecords());
            }
        });
    }

    private void loadCompanies() {
        this.getView().showTipDialog("加载数据...");
        this.getModel().fetchCompanies(new ApiCallback<List<QueryExpressCompanyList>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                // After a failure the cache stays empty, so the next filter tap fetches again.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(List<QueryExpressCompanyList> bootstrapList) throws Exception {
                getView().dismissTipDialog();
                // Uses the cached list instead of bootstrapList; after a success both hold the
                // same companies.
                getView().showCompanyFilter(getModel().getCompanies());
            }
        });
    }

    @Override
    void handleIntent(Intent extras) {
        // Loads records whatever the intent contains.
        this.loadRecords();
    }

    @Override
    void openCompanyFilter() {
        // Null or empty means no successful fetch yet. Once filled, the cached list is reused
        // without a new request.
        if (CollectionUtils.isCollectionEmpty(getModel().getCompanies())) {
            this.loadCompanies();
        } else {
            getView().showCompanyFilter(getModel().getCompanies());
        }
    }

    @Override
    void queryByFilter(String startDate, String endDate, Integer selectedCompanyId) {
        this.getView().showToast("按筛选条件查询");
    }

    @Override
    protected CollectionFeeModel createModel() {
        return new CollectionFeeModel();
    }
}
