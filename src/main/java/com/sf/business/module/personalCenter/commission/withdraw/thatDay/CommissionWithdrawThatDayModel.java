/*
 * Wraps the finance API calls for this screen and keeps the two lists the presenter reads
 * afterwards. Each request maps the server result, turns a non-200 code into an ApiException, and
 * hands the stream with the caller's callback to the inherited execute. Balance logs build up
 * across pages in one list instance, which is cleared only when page 1 succeeds. Bank cards are
 * kept in a second list, read through getBankCards.
 */
package com.sf.business.module.personalCenter.commission.withdraw.thatDay;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CommissionWithdrawThatDayModel extends BaseExecutor {
    /**
     * One instance for the whole screen: getBalanceLogs returns it directly, and the presenter
     * changes its items' checked state in place.
     */
    private List<CommissionBalanceLogListV20Bean> balanceLogs = new ArrayList<>();
    private List<GetBankCardListBean> bankCards = new ArrayList<>();

    /**
     * The callback receives the whole accumulated list, not just the new page: after two full
     * pages of 20 it holds 40 items.
     */
    void requestBalanceLogs(String date, int pageIndex, int pageSize, ApiCallback<List<CommissionBalanceLogListV20Bean>> apiCallback) {
        execute(ApiServices.getInstance().getFinanceApi()
                .getCommissionBalanceLog(1, date, pageIndex, pageSize)
                .map(result -> {
                    // Throwing inside map sends the server's code and message down the stream's
                    // error path, so the list is not touched.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // The list is cleared only on a successful page-1 response, so a failed
                    // refresh leaves the old rows in place.
                    if (pageIndex == 1) {
                        balanceLogs.clear();
                    }
                    if (result.data.size() > 0) {
                        balanceLogs.addAll(result.data);
                    }
                    return balanceLogs;
                }), apiCallback);
    }

    void requestTaxPoint(String ids, ApiCallback<CommissionTaxPointBean> apiCallback) {
        execute(ApiServices.getInstance().getFinanceApi()
                .getCommissionTaxPoint(ids)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return result.data;
                }), apiCallback);
    }

    void requestBankCards(ApiCallback<Boolean> apiCallback) {
        execute(ApiServices.getInstance().getFinanceApi()
                .getBankCardList()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // An empty card list from the server leaves any cards stored earlier
                    // untouched.
                    if (result.data.size() > 0) {
                        CollectionUtils.replaceList(bankCards, result.data);
                    }
                    return true;
                }), apiCallback);
    }

    void submitWithdrawal(AddWithdrawalBody body, ApiCallback<Boolean> apiCallback) {
        execute(ApiServices.getInstance().getFinanceApi()
                .addWithdrawal(body)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), apiCallback);
    }

    public List<GetBankCardListBean> getBankCards() {
        return bankCards;
    }

    public List<CommissionBalanceLogListV20Bean> getBalanceLogs() {
        return balanceLogs;
    }
}
