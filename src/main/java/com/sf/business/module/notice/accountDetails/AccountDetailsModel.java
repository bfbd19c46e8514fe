/*
 * Fetches SMS account detail rows for a date range and keeps them in one list that the presenter
 * hands to the view. The request runs through the base executor's execute. A result code other
 * than 200 is thrown as an ApiException with the server's code and message, so the callback takes
 * its failure path. On success the list contents are replaced and true is reported.
 */
package com.sf.business.module.notice.accountDetails;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBody;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsModel extends BaseExecutor {

    /**
     * The list instance is created once and only its contents are replaced, so an adapter built on
     * it sees new rows after a notify.
     */
    private List<SmssettingsV2AccountDetailBean> accountDetails = new ArrayList<>();


    public List<SmssettingsV2AccountDetailBean> getAccountDetails() {
        return accountDetails;
    }

    public void requestAccountDetails(SmssettingsV2AccountDetailBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getSmssettingsAccountDetail(body)
                .map((baseResult) -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    CollectionUtils.replaceList(accountDetails, baseResult.data);
                    return true;
                }), callback);
    }
}
