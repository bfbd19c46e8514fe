/*
 * Fetches pages of SMS send records from the user-system API and keeps all loaded pages in one
 * list, which the presenter passes to the view.
 */
package com.sf.business.module.sms.sendRecord;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SmsSendRecordBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class SmsSendRecordModel extends BaseExecutor {
    private List<SmsSendRecordBean> records = new ArrayList<>();

    public List<SmsSendRecordBean> getRecords() {
        return this.records;
    }

    /**
     * Page 1 clears the list and later pages append, so the callback and getRecords both see every
     * record loaded so far. A non-200 code ends the request with an ApiException instead.
     */
    void requestRecords(String date, int pageNum, int pageSize, String esSendStatus, ApiCallback<List<SmsSendRecordBean>> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getSmsSendRecords(pageNum, pageSize, esSendStatus, date)
                .map(result -> {
                    if (result.code != 200) throw new ApiException(result.code, result.msg);
                    if (pageNum == 1)       records.clear();
                    if (result.data.size() > 0) records.addAll(result.data);

                    return records;
                }), callback);
    }
}
