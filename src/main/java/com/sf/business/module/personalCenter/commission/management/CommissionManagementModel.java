/*
 * Runs the commission screen's network queries and keeps their results: one order list per tab,
 * plus the withdrawal summary. Every query turns a non-200 response code into an ApiException, so
 * the caller's callback takes its failure path with that code and message. On success the
 * presenter reads the stored result through the getters. The list and summary queries report only
 * true, while the signing-status query passes its data straight to the callback without storing
 * it.
 */
package com.sf.business.module.personalCenter.commission.management;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.common.CollectionUtils;

import com.sf.api.bean.finance.GetUsersYijiayiStatusBody;
import com.sf.api.bean.finance.GetWithdrawalSumBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CommissionManagementModel extends BaseExecutor {
    /**
     * The three list fields are never reassigned, only refilled through
     * CollectionUtils.replaceList, so adapters built around them keep pointing at the current
     * rows.
     */
    private List<ListCommissionOrderNoV2Bean.AggregationDTO> ineffectiveList = new ArrayList<>();
    private List<ListCommissionOrderNoV2Bean.AggregationDTO> canWithdrawList = new ArrayList<>();
    private List<ListCommissionOrderNoV2Bean.AggregationDTO> abnormalList = new ArrayList<>();
    /**
     * Stays null until the first successful summary query, and the presenter treats null as no
     * withdrawable balance.
     */
    private GetWithdrawalSumBean withdrawalSum;

    void queryAbnormalList(String monthly, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderNo(monthly).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // A response without data leaves the previous rows in place.
            if (result.data != null) {
                CollectionUtils.replaceList(abnormalList, result.data.getAggregation());
            }
            return true;
        }), callback);
    }

    public List<ListCommissionOrderNoV2Bean.AggregationDTO> getIneffectiveList() {
        return ineffectiveList;
    }

    public List<ListCommissionOrderNoV2Bean.AggregationDTO> getCanWithdrawList() {
        return canWithdrawList;
    }

    public List<ListCommissionOrderNoV2Bean.AggregationDTO> getAbnormalList() {
        return abnormalList;
    }

    void queryYijiayiStatus(GetUsersYijiayiStatusBody body, ApiCallback<UsersYijiayiStatusBean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getUsersYijiayiStatus(body).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return result.data;
        }), callback);
    }

    void queryWithdrawalSum(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getWithdrawalSum().map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            withdrawalSum = result.data;
            return true;
        }), callback);
    }

    public GetWithdrawalSumBean getWithdrawalSum() {
        return withdrawalSum;
    }

    /**
     * Feeds the ineffective tab from getCommissionOrderNoDetail. The can-withdraw and abnormal
     * tabs use getCommissionOrderNoList and getCommissionOrderNo.
     */
    void queryIneffectiveList(String monthly, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderNoDetail(monthly).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            if (result.data != null) {
                CollectionUtils.replaceList(ineffectiveList, result.data.getAggregation());
            }
            return true;
        }), callback);
    }

    void queryCanWithdrawList(String monthly, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderNoList(monthly).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            if (result.data != null) {
                CollectionUtils.replaceList(canWithdrawList, result.data.getAggregation());
            }
            return true;
        }), callback);
    }
}
