/*
 * Declares the two steps of the message detail presenter: read the intent first, then load the
 * detail for the stored id.
 */
package com.sf.business.module.notice.messageNoticeDetails;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class MessageNoticeDetailsPresenter extends BasePresenter<MessageNoticeDetailsView, MessageNoticeDetailsModel> {

    /**
     * 处理传递数据
     *
     * @param intent
     */
    abstract void handleIntent(Intent intent);

    /**
     * 加载详情
     */
    abstract void loadDetail();
}
