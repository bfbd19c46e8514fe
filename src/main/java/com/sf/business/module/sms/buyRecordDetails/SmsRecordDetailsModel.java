/*
 * Fetches one SMS purchase detail by id and keeps it for the presenter to read once the request
 * succeeds.
 */
package com.sf.business.module.sms.buyRecordDetails;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.frame.base.BaseExecutor;

public class SmsRecordDetailsModel extends BaseExecutor {

    private GetSmsBuyDetailsBean smsBuyDetails;

    void requestDetails(int id, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi()
                .getSmsBuyDetails(id)
                .map(result -> {
                    // A non-200 code throws an ApiException with the server's code and msg, so
                    // smsBuyDetails is not updated.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    smsBuyDetails=(GetSmsBuyDetailsBean) result.data;
                    return true;
                }), callback);
    }

    public GetSmsBuyDetailsBean getSmsBuyDetails() {
        return smsBuyDetails;
    }
}
