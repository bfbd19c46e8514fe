/*
 * Fetches the network account balance from the finance API and stores the latest result for the
 * presenter.
 */
package com.sf.business.module.personalCenter.myYb.my;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.GetNetworkAccountBalanceBean;
import com.sf.frame.base.BaseExecutor;

public class MyYbModel extends BaseExecutor {
    /**
     * Null until a request succeeds; each success replaces it with the response data, which the
     * view checks for null.
     */
    private GetNetworkAccountBalanceBean balance;

    public GetNetworkAccountBalanceBean getBalance() {
        return balance;
    }

    /**
     *  获取余额信息
     */
    void requestBalance(ApiCallback<Boolean> callback){
        execute(ApiServices.getInstance().getFinanceApi().getNetworkAccountBalance(1).map(result -> {
            if(result.code !=200)throw  new ApiException(result.code,result.msg);
            this.balance = result.data;
            return true;
        }), callback);
    }
}
