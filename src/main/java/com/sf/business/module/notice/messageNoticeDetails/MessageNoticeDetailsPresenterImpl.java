/*
 * Reads the title and id passed by the message list, shows the title, then fetches the content for
 * that id. messageId is set in handleIntent and read in loadDetail, so loadDetail depends on
 * handleIntent having run first.
 */
package com.sf.business.module.notice.messageNoticeDetails;

import android.content.Intent;

import com.sf.api.bean.userSystem.MessageDetailsBean;

import app.frame.error.ApiCallback;

public class MessageNoticeDetailsPresenterImpl extends MessageNoticeDetailsPresenter {

    private Long messageId;

    @Override
    protected MessageNoticeDetailsModel createModel() {
        return new MessageNoticeDetailsModel();
    }

    @Override
    void handleIntent(Intent intent) {
        String messageTitle = intent.getStringExtra("messageTitle");
        intent.getStringExtra("msgContent");
        // A missing id extra comes back as 0.
        messageId = intent.getLongExtra("id", 0L);
        getView().showTitle(messageTitle);
    }

    @Override
    void loadDetail() {
        getModel().fetchDetail(messageId, new ApiCallback<MessageDetailsBean>() {
            @Override
            protected void onSuccess(MessageDetailsBean response) throws Exception {
                getView().showContent(response);
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {

            }
        });
    }
}
