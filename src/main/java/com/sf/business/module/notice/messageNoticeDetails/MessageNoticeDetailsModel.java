/*
 * Fetches one message's details by id, unwrapping the server response and turning any code other
 * than 200 into an ApiException.
 */
package com.sf.business.module.notice.messageNoticeDetails;

import com.sf.api.bean.userSystem.MessageDetailsBean;
import com.sf.frame.base.BaseExecutor;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

public class MessageNoticeDetailsModel extends BaseExecutor {

    /**
     * 加载消息详情
     *
     * @param id
     * @param callback
     */
    void fetchDetail(Long id, ApiCallback<MessageDetailsBean> callback) {
        // longValue unboxes the id, so a null id throws before the request is built.
        execute(ApiServices.getInstance().getUserSystemApi()
                .getMessageDetails(id.longValue())
                .map(response -> {
                    if (response.code == 200) {
                        return response.data;
                    }
                    throw new ApiException(response.code, response.msg);
                }), callback);
    }
}
