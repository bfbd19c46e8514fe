/*
 * Loads account details through the model and reports back to the view. Both entry points go
 * through fetchAccountDetails. It shows a loading dialog, builds the request body from the dates
 * and index, and on either outcome dismisses that dialog before showing the rows or the error
 * message.
 */
package com.sf.business.module.notice.accountDetails;

import app.frame.error.ApiCallback;
import app.util.DateUtil;

import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBody;

public class AccountDetailsPresenterImpl extends AccountDetailsPresenter {

    @Override
    void loadDefaultAccountDetails() {
        // Uses DateUtil's month-start date for offset 0 and its current date, both as yyyy-MM-dd,
        // with a null index; the activity's reset path sends this same range.
        fetchAccountDetails(DateUtil.formatMonthStart(0, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd"), null);
    }

    @Override
    public void loadAccountDetails(String startDate, String endDate, Integer dateIndex) {
        fetchAccountDetails(startDate, endDate, dateIndex);
    }

    @Override
    protected AccountDetailsModel createModel() {
        return new AccountDetailsModel();
    }

    public void fetchAccountDetails(String startDate, String endDate, Integer dateIndex) {
        getView().showTipDialog("加载数据...");
        SmssettingsV2AccountDetailBody body = new SmssettingsV2AccountDetailBody(startDate, endDate, dateIndex);
        getModel().requestAccountDetails(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                // The view gets the model's own list rather than a copy, so the activity's adapter
                // keeps pointing at the rows that later loads replace.
                getView().showAccountDetails(getModel().getAccountDetails());
            }
        });
    }
}
