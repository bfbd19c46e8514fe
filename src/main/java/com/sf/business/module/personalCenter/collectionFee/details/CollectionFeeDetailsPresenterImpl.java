/*
 * Presenter for the details screen. The intent triggers a record load, and opening the filter
 * fetches the company list only while the model's cache is null or empty. Each request is
 * bracketed by a tip dialog, dismissed in both callbacks, and then the screen gets either the
 * model's cached data or the error message.
 */
package com.sf.business.module.personalCenter.collectionFee.details;

import android.content.Intent;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;

import java.util.List;

public class CollectionFeeDetailsPresenterImpl extends CollectionFeeDetailsPresenter {
    private void loadRecords() {
        // Shown up front and dismissed in whichever callback runs.
        this.getView().showTipDialog("加载数据...");
        this.getModel().fetchRecords(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                // Error text comes from the model's ApiException or from the request failure.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean value) throws Exception {
                getView().dismissTipDialog();
                // Hands over the model's single records instance, which lets the adapter refresh
                // in place later.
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
                // A failed fetch leaves the cache empty, so the filter fetches again on the next
                // tap.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(List<QueryExpressCompanyList> bootstrapList) throws Exception {
                getView().dismissTipDialog();
                // Sends the cached list rather than bootstrapList; after a success they hold the
                // same companies.
                getView().showCompanyFilter(getModel().getCompanies());
            }
        });
    }

    @Override
    void handleIntent(Intent extras) {
        // Loads records regardless of the intent's contents.
        this.loadRecords();
    }

    @Override
    void openCompanyFilter() {
        // Null or empty means no fetch has succeeded yet. After that, the cached list is shown
        // without a request.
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
    protected CollectionFeeDetailsModel createModel() {
        return new CollectionFeeDetailsModel();
    }
}
