/*
 * Declares the notice detail presenter's two entry points: reading the send record from the intent
 * and sending its notice again.
 */
package com.sf.business.module.notice.noticeDetails;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class NoticeDetailsPresenter extends BasePresenter<NoticeDetailsView, NoticeDetailsModel> {

    /**
     * 处理传递数据
     *
     * @param intent
     */
    abstract void handleIntent(Intent intent);

    /**
     * 再次发送
     */
    public abstract void resend();

}
