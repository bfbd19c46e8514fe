/*
 * Loads one month of records and the matching income and expense totals for a service type,
 * running both finance calls in a single zipped request. Each branch checks for code 200 and
 * stores its payload. The caller gets one callback after both finish and then reads records and
 * billSum from the getters.
 */
package com.sf.business.module.personalCenter.myYb.rechargeRecord;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import io.reactivex.Observable;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.api.bean.finance.SelectBillSumBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordModel extends BaseExecutor {
    /**
     * Never reassigned: each load refills this same list, so an adapter holding it shows the new
     * rows after a data-set change notice.
     */
    private List<GetSmsBuyRecordBean> records = new ArrayList<>();
    private SelectBillSumBean billSum;

    public List<GetSmsBuyRecordBean> getRecords() {
        return records;
    }

    public SelectBillSumBean getBillSum() {
        return billSum;
    }

    public void queryRecords(int serviceType, String month, ApiCallback<Boolean> callback) {
        Observable<Boolean> recordResult = ApiServices.getInstance().getFinanceApi()
                .getSmsBuyRecord(1, serviceType, month)
                .map(response -> {
                    if (response.code != 200) throw new ApiException(response.code, response.msg);
                    CollectionUtils.replaceList(records, response.data);
                    return true;
                });

        Observable<Boolean> totalResult = ApiServices.getInstance().getFinanceApi()
                .getSelectBillSum(0, serviceType, month)
                .map(response -> {
                    if (response.code != 200) throw new ApiException(response.code, response.msg);
                    billSum = response.data;
                    return true;
                });

        // Both requests run together; the callback fires once both have finished
        execute(Observable.zipArray(responseBody -> true, true, 2, recordResult, totalResult), callback);
    }
}
