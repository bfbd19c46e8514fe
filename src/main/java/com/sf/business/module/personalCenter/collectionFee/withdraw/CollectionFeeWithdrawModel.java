/*
 * Wraps the finance API calls for this screen. Each request goes through BaseExecutor.execute, and
 * any result code other than 200 becomes an ApiException. Successful data goes to the given
 * ApiCallback. The withdraw rows and bank cards are stored in fields that the presenter reads
 * after a success callback. The presenter also changes the rows' checked flags in place, so the
 * model and the view share the same row objects.
 */
package com.sf.business.module.personalCenter.collectionFee.withdraw;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.ApiServices;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CollectionFeeWithdrawModel extends BaseExecutor {
    /**
     * Accumulates every page loaded since the last page-1 fetch; the activity's adapter is built
     * on this exact instance.
     */
    private List<CommissionWithdrawBean> withdrawList = new ArrayList<>();
    private List<GetBankCardListBean> bankCardList = new ArrayList<>();

    /**
     * Only status and the paging values reach the request; intoType and unused are not sent.
     */
    void fetchWithdrawList(int intoType, int unused,
                           int status, int pageNo, int pageSize, ApiCallback<List<CommissionWithdrawBean>> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionWithdrawList(status, pageNo, pageSize)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Page 1 replaces the list and later pages append to it; the callback gets
                    // this page's rows.
                    if (pageNo == 1) {
                        withdrawList.clear();
                    }
                    withdrawList.addAll(result.data);
                    return result.data;
                }), callback);
    }

    /**
     * Returns the live list rather than a copy, so checked flags set by the presenter persist
     * across later page appends.
     */
    public List<CommissionWithdrawBean> getWithdrawList() {
        return withdrawList;
    }

    void fetchTaxPoint(String ids, ApiCallback<CommissionTaxPointBean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionTaxPoint(ids)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return result.data;
                }), callback);
    }

    void addWithdrawal(AddWithdrawalBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().addWithdrawal(body)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    public List<GetBankCardListBean> getBankCardList() {
        return bankCardList;
    }
    /**
     * The callback carries only true; results are read back through getBankCardList.
     */
    void fetchBankCards(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getBankCardList()
                        .map(result -> {
                            if (result.code != 200) {
                                throw new ApiException(result.code, result.msg);
                            }
                            // An empty response leaves the previously stored cards in place
                            // instead of clearing them.
                            if (result.data.size() > 0) {
                                CollectionUtils.replaceList(bankCardList, result.data);
                            }
                            return true;
                        })
                ,
                callback);
    }
}
