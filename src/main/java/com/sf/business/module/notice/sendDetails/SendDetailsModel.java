/*
 * Fetches one page of send records and keeps them in a single list that grows across pages. The
 * same list object goes to the callback every time. A request for page 1 clears the list first, so
 * a refresh or a new filter starts over.
 */
package com.sf.business.module.notice.sendDetails;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class SendDetailsModel extends BaseExecutor {

    private List<SendRecordBean> records = new ArrayList<>();

    public List<SendRecordBean> getRecords() {
        return records;
    }

    void loadRecords(int pageNum, int pageSize, String status, String channel, String beginTime, String endTime, String keyword, ApiCallback<List<SendRecordBean>> callback) {
        execute(ApiServices.getInstance().getUserSystemApi()
                .getSendRecords(pageNum, pageSize, status, channel, beginTime, endTime, keyword)
                .map(baseResult -> {
                    // A non-200 code becomes an ApiException, so the chain errors instead of
                    // emitting records.
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }

                    if (pageNum == 1)
                        records.clear();

                    if (baseResult.data.size() > 0) {
                        records.addAll(baseResult.data);
                    }
                    return records;
                }), callback);
    }
}
