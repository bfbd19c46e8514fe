/*
 * Fetches pages of SMS buy records from the finance API and accumulates them in one in-memory
 * list. A non-200 reply becomes an ApiException. Page 1 clears the list and any other page appends
 * to it, and the callback always receives the whole accumulated list, not just the new page.
 */
package com.sf.business.module.personalCenter.myYb.useRecord;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.frame.base.BaseExecutor;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import java.util.ArrayList;
import java.util.List;

public class UseRecordModel extends BaseExecutor {
    /**
     * One list shared by every page. It is never reassigned, so getRecords and each callback see
     * the same instance.
     */
    private List<GetSmsBuyRecordBean> records = new ArrayList<>();

    public List<GetSmsBuyRecordBean> getRecords() {
        return records;
    }

    void queryRecords(Integer accountBalanceType, String startDate, String endDate, int pageNum, int pageSize, ApiCallback<List<GetSmsBuyRecordBean>> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getSmsBuyRecordPage(accountBalanceType, startDate, endDate, pageNum, pageSize).map(
                result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // 刷新时清空旧数据
                    if (pageNum == 1) {
                        records.clear();
                    }
                    if (result.data.size() > 0) {
                        records.addAll(result.data);
                    }
                    return records;
                }), callback);
    }
}
