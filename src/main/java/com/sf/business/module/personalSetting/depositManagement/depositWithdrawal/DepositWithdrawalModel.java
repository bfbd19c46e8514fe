/*
 * Submits a withdrawal request. A response code of 200 maps to true for the callback, and any
 * other code is thrown as an ApiException with the server's code and message.
 */
package com.sf.business.module.personalSetting.depositManagement.depositWithdrawal;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.finance.WithdrawalInfo;
import com.sf.frame.base.BaseExecutor;

/**
 * @desc 押金提现
 */
public class DepositWithdrawalModel extends BaseExecutor {
    /**
     * 打款微信-押金退款
     */
    void requestWithdrawal(WithdrawalInfo withdrawalInfo, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().submitWithdrawal(withdrawalInfo).map(r -> {
            if (r.code == 200) {
                return true;
            }
            throw new ApiException(r.code, r.msg);
        }), callback);
    }
}
