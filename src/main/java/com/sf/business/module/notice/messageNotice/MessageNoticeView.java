/*
 * Callbacks the message list presenter uses to push messages, report the empty and all-loaded
 * state, and end a refresh or load-more.
 */
package com.sf.business.module.notice.messageNotice;

import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface MessageNoticeView extends BaseView {

    void showMessageList(List<MessageListBean> messageList);

    /**
     * 更新加载状态
     *
     * @param isEmpty
     * @param isAll
     */
    void updateLoadState(boolean isEmpty, boolean isAll);

    void stopLoading();
}
