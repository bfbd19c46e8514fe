/*
 * Fetches SMS send statistics and keeps the last successful result for the presenter to read
 * through getBean.
 */
package com.sf.business.module.notice.noticeManagement;

import com.sf.api.bean.userSystem.NoticeManagementBean;
import com.sf.frame.base.BaseExecutor;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

public class NoticeManagementModel extends BaseExecutor{
    private NoticeManagementBean bean;

    public NoticeManagementBean getBean() {
        return bean;
    }

    /**
     * 获取短信发送统计
     */
    void fetchNoticeInfo(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getNoticeManagement().map(result -> {
            // A non-200 code throws inside map, so the stream errors and bean keeps its previous
            // value.
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            bean = result.data;
            return true;
        }), callback);
    }

}
