/*
 * Lets the presenter deliver loaded statistics, which may be null, to the screen.
 */
package com.sf.business.module.notice.noticeManagement;

import com.sf.api.bean.userSystem.NoticeManagementBean;
import com.sf.frame.base.BaseView;

public interface NoticeManagementView extends BaseView{

    void showNoticeInfo(NoticeManagementBean bean);
}
