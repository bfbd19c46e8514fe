/*
 * Fetches one page of commission records for one of three record types through the finance API and
 * accumulates the pages per type in lists it owns. Each request stores the raw result for the
 * header totals and clears that type's list when page 1 is requested. It then appends the page's
 * aggregation rows and reports that page's row count to the callback. The lists are created once
 * and only mutated afterwards, so callers holding them see later pages.
 */
package com.sf.business.module.personalCenter.commission.commissionRecord;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CommissionRecordModel extends BaseExecutor {
    /**
     * Accumulated rows per type; page 1 replaces the contents, later pages append.
     */
    private List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> incomeList, sendList, manualList;
    /**
     * Last successful response per type, null until the first one; the presenter uses null to
     * decide whether a tab still needs its first load.
     */
    private ListCommissionOrderNoV20detailBean incomeResult, sendResult, manualResult;

    public CommissionRecordModel() {
        incomeList = new ArrayList<>();
        sendList = new ArrayList<>();
        manualList = new ArrayList<>();
    }

    public List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> getIncomeList() {
        return incomeList;
    }

    public List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> getSendList() {
        return sendList;
    }

    public List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> getManualList() {
        return manualList;
    }

    public ListCommissionOrderNoV20detailBean getIncomeResult() {
        return incomeResult;
    }

    public ListCommissionOrderNoV20detailBean getSendResult() {
        return sendResult;
    }

    public ListCommissionOrderNoV20detailBean getManualResult() {
        return manualResult;
    }

    /**
     * The call passes pageSize before page. The mapped value is the number of rows in this page,
     * not the total, so a full page of 20 rows with a page size of 20 tells the presenter another
     * page may exist.
     */
    public void requestIncome(String keywords, String date, Integer page, Integer pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderNoV20Detail(keywords, "income", date, pageSize, page).map(input -> {
            if (input.code == 200) {
                incomeResult = (ListCommissionOrderNoV20detailBean) input.data;
                if (incomeResult != null) {
                    // Page 1 clears earlier rows so a new search or first load does not keep old
                    // ones; only a non-null result clears, so a null result leaves the previous
                    // rows in place.
                    if (page == 1) incomeList.clear();
                    if (incomeResult.getAggregation().size() > 0) {
                        incomeList.addAll(incomeResult.getAggregation());
                    }
                }
                return incomeResult == null ? 0 : incomeResult.getAggregation().size();
            }
            // Any code other than 200 ends the mapping with an ApiException carrying the server's
            // code and message instead of a count.
            throw new ApiException(input.code, input.msg);
        }), callback);
    }

    /**
     * Same as requestIncome for the send type, with its own list and result.
     */
    public void requestSend(String keywords, String date, Integer page, Integer pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderNoV20Detail(keywords, "send", date, pageSize, page).map(input -> {
            if (input.code == 200) {
                sendResult = (ListCommissionOrderNoV20detailBean) input.data;
                if (sendResult != null) {
                    if (page == 1) sendList.clear();
                    if (sendResult.getAggregation().size() > 0) {
                        sendList.addAll(sendResult.getAggregation());
                    }
                }
                return sendResult == null ? 0 : sendResult.getAggregation().size();
            }
            throw new ApiException(input.code, input.msg);
        }), callback);
    }

    /**
     * Same as requestIncome for the manual type.
     */
    public void requestManual(String keywords, String date, Integer page, Integer pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderNoV20Detail(keywords, "manual", date, pageSize, page).map(input -> {
            if (input.code == 200) {
                manualResult = (ListCommissionOrderNoV20detailBean) input.data;
                if (manualResult != null) {
                    if (page == 1) manualList.clear();
                    if (manualResult.getAggregation().size() > 0) {
                        manualList.addAll(manualResult.getAggregation());
                    }
                }
                return manualResult == null ? 0 : manualResult.getAggregation().size();
            }
            throw new ApiException(input.code, input.msg);
        }), callback);
    }
}
