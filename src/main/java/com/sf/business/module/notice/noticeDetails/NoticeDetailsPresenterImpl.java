/*
 * Reads a send record from the "intoData" extra, shows it and loads the SMS records for its mail
 * number. sendRecord and mailNo are set only in handleIntent. resend does nothing until a record
 * exists, and after a successful send it reloads the records.
 */
package com.sf.business.module.notice.noticeDetails;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.sendOrder.BatchSendSms;
import com.sf.api.bean.userSystem.SendRecordBean;

import app.frame.error.ApiCallback;

public class NoticeDetailsPresenterImpl extends NoticeDetailsPresenter {

    private SendRecordBean sendRecord;
    private String mailNo;

    @Override
    protected NoticeDetailsModel createModel() {
        return new NoticeDetailsModel();
    }

    @Override
    void handleIntent(Intent intent) {
        sendRecord = (SendRecordBean) intent.getSerializableExtra("intoData");

        // Without a record, nothing is shown or loaded. Without a mail number, the header is shown
        // but no records are requested.
        if (null != sendRecord) {
            mailNo = sendRecord.getMailno();

            getView().showRecord(sendRecord);

            if (!TextUtils.isEmpty(mailNo)) {
                loadSmsDetails();
            }
        }
    }

    /**
     * 加载发送记录
     */
    private void loadSmsDetails() {
        getView().showTipDialog("加载数据...");

        getModel().fetchSmsDetails(mailNo, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                // Both outcomes close the loading dialog first; a failure then shows the server
                // message.
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showSmsDetails(getModel().getSmsDetails());
            }
        });
    }

    @Override
    public void resend() {
        if (null == sendRecord) {
            return;
        }
        getView().showTipDialog("提交数据...");

        // The batch body carries a one-element array holding only this record's order id.
        String[] ids = new String[1];
        ids[0] = sendRecord.getOrderId();

        BatchSendSms body = new BatchSendSms();
        body.data = ids;
        getModel().sendSms(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().showToast("操作成功");
                // After a successful send, the records are requested again so the list matches the
                // server.
                loadSmsDetails();
            }
        });
    }
}
