/*
 * Called by the message detail presenter: showTitle with the title from the intent, showContent
 * with the fetched detail.
 */
package com.sf.business.module.notice.messageNoticeDetails;

import com.sf.api.bean.userSystem.MessageDetailsBean;
import com.sf.frame.base.BaseView;

public interface MessageNoticeDetailsView extends BaseView {

    /**
     * 展示标题
     *
     * @param title
     */
    void showTitle(String title);

    void showContent(MessageDetailsBean content);
}
