/*
 * Fetches the site's network profile and account balance for the personal tab. Each call keeps a
 * response only when its code is 200 and otherwise throws ApiException with the server's code and
 * message. This happens inside the stream handed to execute together with the callback. The
 * profile goes straight to the callback, while the balance is cached in accountBalance and only
 * true is emitted, so callers read getAccountBalance after success.
 */
package com.sf.business.module.home.personal;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.frame.base.BaseExecutor;

public class PersonalModel extends BaseExecutor {

    private GetSiteAccountBalanceBean accountBalance;

    public GetSiteAccountBalanceBean getAccountBalance() {
        return accountBalance;
    }

    public void fetchNetworkInfo(ApiCallback<NetworkBaseInfoByUserIdBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getNetworkBaseInfoByUserId().map(result -> {
            if (result.code == 200) {
                return result.data;
            } else {
                throw new ApiException(result.code, result.msg);
            }
        }), callback);
    }

    void fetchAccountBalance(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getSiteAccountBalance().map(result -> {
            if (result.code == 200) {
                accountBalance = result.data;
                return true;
            }
            throw new ApiException(result.code, result.msg);
        }), callback);
    }
}
