/*
 * Wraps two finance API calls for the income and expense flow screen: a summary for a date range
 * and type, and a paged list of flow rows. A result code other than 200 becomes an ApiException,
 * so the callback's failure path receives that code and message. Flow rows accumulate in flowList,
 * which is cleared when page 1 succeeds and appended to on later pages.
 */
package com.sf.business.module.personalCenter.commission.flowDetails;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The flow list is never reassigned, so the adapter built on it picks up later pages after a
 * notify.
 */
public class FlowDetailsModel extends BaseExecutor {
    private List<FlowDetailsBean> flowList = new ArrayList<>();

    public List<FlowDetailsBean> getFlowList() {
        return flowList;
    }

    void queryIncomeExpenses(FlowDetailsBean.Body body, ApiCallback<AccountIncomeExpensesBean> callback) {
        // Only the date range and type are copied, because the summary request carries no paging.
        AccountIncomeExpensesBean.Body params = new AccountIncomeExpensesBean.Body();
        params.beginDate = body.beginDate;
        params.endDate = body.endDate;
        params.tranType = body.tranType;
        execute(ApiServices.getInstance().getFinanceApi().getAccountIncomeExpenses(params).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // data is handed to the callback even when it is null.
            return result.data;
        }), callback);
    }

    /**
     * Returns the size of the page received; page 1 replaces the cached rows.
     */
    void queryFlowDetails(FlowDetailsBean.Body filter, int pageNum, int pageSize, ApiCallback<Integer> callback) {
        // The page fields are set on a fresh Body filled by clone, so the caller's filter object
        // is not given pageNum or pageSize.
        FlowDetailsBean.Body body = new FlowDetailsBean.Body();
        body.clone(filter);
        body.pageNum = pageNum;
        body.pageSize = pageSize;
        execute(ApiServices.getInstance().getFinanceApi().getFlowDetails(body).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // The clear happens only after a 200 result, so a failed refresh keeps the old rows.
            if (pageNum == 1) {
                flowList.clear();
            }
            // A null data counts as an empty page. On page 1 this leaves the list empty, because
            // it has already been cleared.
            if (result.data == null) {
                return 0;
            }
            flowList.addAll(result.data);
            return result.data.size();
        }), callback);
    }
}
