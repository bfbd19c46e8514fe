/*
 * Wraps two finance API calls: fetching recharge packages by type and saving a pay order. Each
 * goes through BaseExecutor.execute, caches its result for the presenter on code 200, and turns
 * any other code into an ApiException.
 */
package com.sf.business.module.notice.recharge;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.util.TextFormats;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class SmsRechargeModel extends BaseExecutor {

    /**
     * Null until requestChargeMoneys succeeds; each success replaces it.
     */
    private List<ChargeMoneyBean> chargeMoneyList;
    /**
     * Raw order data returned by savePayOrder, kept as received.
     */
    private String orderInfo;

    public List<ChargeMoneyBean> getChargeMoneyList() {
        return chargeMoneyList;
    }

    public String getOrderInfo() {
        // Backslashes are stripped on read, so the presenter's JSON parse gets the stripped text
        // while the field keeps the original.
        return TextFormats.removeBackslashes(orderInfo);
    }

    void requestChargeMoneys(int type, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getFinanceApi()
                .getChargeMoney(type)
                .map(poBaseResult -> {
                    // Only 200 replaces the list; otherwise the server code and message are thrown
                    // as ApiException.
                    if (poBaseResult.code == 200) {
                        chargeMoneyList = poBaseResult.data;
                        return true;
                    }

                    throw new ApiException(poBaseResult.code, poBaseResult.msg);
                }), callback);
    }

    void createOrder(SavePayOrderBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getFinanceApi()
                .savePayOrder(body)
                .map(poBaseResult -> {
                    // Same rule as the package fetch: only 200 stores the order data, otherwise
                    // ApiException.
                    if (poBaseResult.code == 200) {
                        orderInfo = poBaseResult.data;
                        return true;
                    }
                    throw new ApiException(poBaseResult.code, poBaseResult.msg);
                }), callback);
    }

}
