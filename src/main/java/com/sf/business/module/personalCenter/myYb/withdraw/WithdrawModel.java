/*
 * Submits a withdrawal request to the finance API and reduces the reply to a success flag. Code
 * 200 yields Boolean.TRUE for the callback, and any other code is thrown as an ApiException
 * carrying the server's code and message.
 */
package com.sf.business.module.personalCenter.myYb.withdraw;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.frame.base.BaseExecutor;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

public class WithdrawModel extends BaseExecutor {

    public void submitWithdrawal(AddWithdrawalBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().addWithdrawal(body)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return Boolean.TRUE;
                }), callback);
    }
}
