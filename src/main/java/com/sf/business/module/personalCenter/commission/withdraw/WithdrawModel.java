/*
 * Holds the loaded commission orders and bank cards, and wraps four finance API calls: paged
 * orders, tax quote, withdrawal submit and card list. Each call fails its stream with an
 * ApiException when the reply code is not 200. Orders and cards live in lists owned here, which
 * the presenter reads through the getters after a success.
 */
package com.sf.business.module.personalCenter.commission.withdraw;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class WithdrawModel extends BaseExecutor {

    /**
     * Keeps the same instance for the model's whole life and is cleared and refilled in place, so
     * the adapter holding it sees every change.
     */
    private List<CommissionWithdrawBean> commissionList = new ArrayList<>();
    private List<GetBankCardListBean> bankCardList = new ArrayList<>();

    void loadCommissions(int page, int pageSize, ApiCallback<List<CommissionWithdrawBean>> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionWithdrawList(1, page, pageSize).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }

            // Page 1 starts a fresh list and later pages append to it. The callback therefore gets
            // every loaded order: for example 20 after page one, then 35 after a short second
            // page.
            if (page == 1) {
                commissionList.clear();
            }

            if (result.data.size() > 0) {
                commissionList.addAll(result.data);
            }

            return commissionList;
        }), callback);
    }

    /**
     * Returns the live list, so the checked states set on its items are exactly what
     * confirmWithdraw reads.
     */
    public List<CommissionWithdrawBean> getCommissionList() {
        return this.commissionList;
    }

    void loadTaxPoint(String ids, ApiCallback<CommissionTaxPointBean> callback){
        execute(ApiServices.getInstance().getFinanceApi().getCommissionTaxPoint(ids).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return result.data;
        }), callback);

    }

    void submitWithdraw(AddWithdrawalBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().addWithdrawal(body).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return true;
        }), callback);
    }



    void loadBankCards(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getBankCardList().map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // An empty reply keeps the cards loaded earlier instead of clearing them.
            if(result.data.size() > 0){
                CollectionUtils.replaceList(bankCardList, result.data);
            }

            // The result only signals success; callers read the cards through getBankCardList.
            return true;
        }), callback);

    }

    public List<GetBankCardListBean> getBankCardList(){
        return this.bankCardList;
    }
}
