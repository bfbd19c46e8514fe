package com.sf.business.module.home.mvp;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * View contract for the workbench tab.
 */
public interface WorkbenchView extends BaseView {

    void showNotice(String firstMessage, String secondMessage);

    void showBanners(List<BannerBean> list);

    /**
     * Receives six values, but only some of them are displayed: fourthText and fifthText are not
     * shown, and unreadCount is the unread system message count.
     */
    void showSummary(String noticeFailText, String waitNoticeText, String surplusCountText, String fourthText, String fifthText, String unreadCount);

    void showCooperationAgreement();

    void showFunctionMenus(List<FunctionMenuBean> list);

    /**
     * A type of 3 shows the rejected-application prompt; any other value shows the deposit prompt.
     */
    void showApplyStatusDialog(RegisterDataBean registerDataBean, int type);

    /**
     * A tag of 1 shows the missing-qualification prompt and a tag of 2 shows the under-review
     * prompt.
     */
    void showCompletionDialog(int tag);

    void showStatistics(WorkbenchStatistics item);

}
