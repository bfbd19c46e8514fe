/*
 * Fetches one page of withdrawal records and adds them to a single list that the presenter reads
 * after each success. A non-200 code becomes an ApiException, so the callback takes its failure
 * path. Page 1 empties the list first, so a refresh or a month change replaces the rows instead of
 * appending to them. The server's total becomes the callback value.
 */
package com.sf.business.module.personalCenter.commission.grandTotal;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class GrandTotalWithdrawModel extends BaseExecutor {
    private List<GrandTotalWithdrawListBean> withdrawList = new ArrayList<>();

    public List<GrandTotalWithdrawListBean> getWithdrawList() {
        return withdrawList;
    }

    void queryWithdrawList(String siteCode, String monthlyDate, Integer queryType, Integer page, Integer pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getGrandTotalWithdrawList(siteCode, monthlyDate, queryType, page, pageSize).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            if(page == 1){
                withdrawList.clear();
            }
            if (result.data.size() > 0) {
                withdrawList.addAll(result.data);
            }
            return result.total;
        }), callback);
    }
}
