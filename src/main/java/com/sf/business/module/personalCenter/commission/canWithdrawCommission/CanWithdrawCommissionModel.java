/*
 * Fetches one page of commission order details per call for the income, send or manual type, and
 * caches the results per type for the presenter. The three queries differ only in the type string
 * sent to the finance API. The mapped result keeps the latest response bean, grows that type's row
 * list, and emits the page's row count to the callback. A non-200 code throws an ApiException with
 * the server's code and message instead of emitting a count.
 */
package com.sf.business.module.personalCenter.commission.canWithdrawCommission;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.ListCommissionOrderYesV20detailBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CanWithdrawCommissionModel extends BaseExecutor {

    /**
     * There is one list per type, created once and only ever cleared or appended to. The same
     * object is therefore returned for the page's whole life, and it holds every row loaded so
     * far.
     */
    private List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> incomeList = new ArrayList<>();
    private List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> sendList = new ArrayList<>();
    private List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> manualList = new ArrayList<>();

    /**
     * Holds the most recent response data per type. It is null before any successful call or when
     * the server returns no data, and the presenter refetches a tab whose bean is null when that
     * tab is selected.
     */
    private ListCommissionOrderYesV20detailBean incomeBean,sendBean,manualBean;

    public List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> getIncomeList() {
        return incomeList;
    }

    public List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> getSendList() {
        return sendList;
    }

    public List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> getManualList() {
        return manualList;
    }

    public ListCommissionOrderYesV20detailBean getIncomeBean() {
        return incomeBean;
    }

    public ListCommissionOrderYesV20detailBean getSendBean() {
        return sendBean;
    }

    public ListCommissionOrderYesV20detailBean getManualBean() {
        return manualBean;
    }

    public void queryIncome(String waybillNo, String date, Integer pageNo, Integer pageSize, ApiCallback<Integer> callback) {
        // The API takes pageSize before pageNo, the reverse of this method's parameter order.
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderYesV20Detail(waybillNo, "income", date,pageSize, pageNo)
                .map(result -> {
                    if (result.code == 200) {
                        incomeBean = result.data;
                        if(incomeBean!=null) {
                            // the first page replaces the cached rows
                            if (pageNo == 1) {
                                incomeList.clear();
                            }
                            if (incomeBean.getAggregation().size() > 0) {
                                incomeList.addAll(incomeBean.getAggregation());
                            }
                        }
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Returns this page's row count, not the total. Page 1 with 20 rows leaves 20
                    // in the list and returns 20; page 2 with 7 rows then leaves 27 and returns 7.
                    // No data returns 0.
                    return incomeBean != null ? incomeBean.getAggregation().size() : 0;
                }), callback);
    }

    public void querySend(String waybillNo, String date,Integer pageNo, Integer pageSize, ApiCallback<Integer> callback) {
        // Same as queryIncome with type send, filling sendList and sendBean.
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderYesV20Detail(waybillNo, "send", date,pageSize, pageNo)
                .map(result -> {
                    if (result.code == 200) {
                        sendBean = result.data;
                        if(sendBean!=null) {
                            if (pageNo == 1) {
                                sendList.clear();
                            }
                            if (sendBean.getAggregation().size() > 0) {
                                sendList.addAll(sendBean.getAggregation());
                            }
                        }
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                    return sendBean != null ? sendBean.getAggregation().size() : 0;
                }), callback);
    }

    public void queryManual(String waybillNo, String date,Integer pageNo, Integer pageSize, ApiCallback<Integer> callback) {
        // Same as queryIncome with type manual, filling manualList and manualBean.
        execute(ApiServices.getInstance().getFinanceApi().getCommissionOrderYesV20Detail(waybillNo, "manual", date, pageSize, pageNo)
                .map(result -> {
                    if (result.code == 200) {
                        manualBean = result.data;
                        if(manualBean!=null) {
                            if (pageNo == 1) {
                                manualList.clear();
                            }
                            if (manualBean.getAggregation().size() > 0) {
                                manualList.addAll(manualBean.getAggregation());
                            }
                        }
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                    return manualBean != null ? manualBean.getAggregation().size() : 0;
                }), callback);
    }
}
