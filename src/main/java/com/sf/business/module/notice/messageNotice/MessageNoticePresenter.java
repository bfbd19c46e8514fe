/*
 * Declares the actions the message list screen asks of its presenter: start from the intent,
 * refresh, load the next page and open one message's detail.
 */
package com.sf.business.module.notice.messageNotice;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class MessageNoticePresenter extends BasePresenter<MessageNoticeView, MessageNoticeModel> {

    /**
     * 处理传递数据
     *
     * @param intent
     */
    abstract void handleIntent(Intent intent);

    public abstract void loadNextPage();

    public abstract void openDetail(String title, String content, Long id);

    public abstract void refresh();
}
