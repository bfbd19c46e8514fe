/*
 * Runs the two requests of the notice detail screen and keeps the loaded SMS records.
 * fetchSmsDetails posts the waybill number, checks the code and passes the returned records, with
 * the model's own list, to CollectionUtils.replaceList. It reports only TRUE to the callback, and
 * the presenter then reads the records through getSmsDetails. sendSms posts a batch resend body
 * and likewise reports TRUE or throws an ApiException.
 */
package com.sf.business.module.notice.noticeDetails;

import com.sf.api.bean.sendOrder.BatchSendSms;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBody;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiServices;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

public class NoticeDetailsModel extends BaseExecutor {

    /**
     * A single list object for the model's lifetime, matching the view's adapter, which keeps the
     * first list it is given.
     */
    private List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> smsDetails = new ArrayList<>();

    public List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> getSmsDetails() {
        return smsDetails;
    }

    /**
     * 加载运单短信推送记录
     *
     * @param mailNo
     * @param callback
     */
    void fetchSmsDetails(String mailNo, ApiCallback<Boolean> callback) {
        SmssettingsV2SendDetailBody smssettingsV2SendDetailBody = new SmssettingsV2SendDetailBody(mailNo);
        execute(ApiServices.getInstance().getUserSystemApi()
                .getSmssettingsSendDetail(smssettingsV2SendDetailBody)
                .map(response -> {
                    // Any code other than 200 throws with the server's code and message before the
                    // data is touched.
                    if (response.code != 200) {
                        throw new ApiException(response.code, response.msg);
                    }
                    SmssettingsV2SendDetailBean data = response.data;
                    // A null data body leaves the list from the previous load unchanged, yet
                    // success is still reported.
                    if (data != null) {
                        CollectionUtils.replaceList(smsDetails, data.getSmsDetailsList());
                    }
                    return Boolean.TRUE;
                }), callback);
    }

    /**
     * 发送
     *
     * @param body
     * @param callback
     */
    void sendSms(BatchSendSms body, ApiCallback<Boolean> callback) {
        // This request goes through the send-order API rather than the user-system API used for
        // loading.
        execute(ApiServices.getInstance().getSendOrderApi()
                .sendSmsWithCheck(body)
                .map(response -> {
                    if (response.code != 200) {
                        throw new ApiException(response.code, response.msg);
                    }
                    return Boolean.TRUE;
                }), callback);
    }
}
