/*
 * Holds the data for the recharge screen and fetches it from the finance API. One call loads the
 * selectable charge amounts, and the other saves a pay order and keeps the order string it
 * returns. Each call turns a response whose code is not 200 into an ApiException and stores the
 * payload only on success. It reports just true through execute, so callers read the result
 * afterwards through the getters.
 */
package com.sf.business.module.personalCenter.myYb.recharge;

import app.util.TextFormats;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import io.reactivex.Observable;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class RechargeModel extends BaseExecutor {
    /**
     * Null until loadChargeMoneys succeeds; each success replaces the list reference rather than
     * refilling it.
     */
    private List<ChargeMoneyBean> chargeMoneys;
    private String payOrderInfo;

    public List<ChargeMoneyBean> getChargeMoneys() {
        return chargeMoneys;
    }

    public String getPayOrderInfo() {
        // Backslashes are stripped on every read, and the presenter feeds the result straight to
        // Gson.
        return TextFormats.removeBackslashes(payOrderInfo);
    }

    void loadChargeMoneys(int transType, ApiCallback<Boolean> callback) {
        Observable<Boolean> result = ApiServices.getInstance().getFinanceApi()
                .getChargeMoney(transType)
                .map(responseBody -> {
                    if (responseBody.code != 200)
                        throw new ApiException(responseBody.code, responseBody.msg);
                    chargeMoneys = responseBody.data;
                    return true;
                });
        execute(result, callback);
    }

    void savePayOrder(SavePayOrderBody body, ApiCallback<Boolean> callback) {
        Observable<Boolean> result = ApiServices.getInstance().getFinanceApi().savePayOrder(body)
                .map(responseBody -> {
                    if (responseBody.code != 200)
                        throw new ApiException(responseBody.code, responseBody.msg);
                    payOrderInfo = responseBody.data;
                    return true;
                });
        execute(result, callback);
    }
}
