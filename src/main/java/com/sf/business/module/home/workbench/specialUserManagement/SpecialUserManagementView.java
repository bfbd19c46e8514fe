/*
 * Lets the presenter show the user data with both tab titles, and ask the screen to reload for a
 * newly selected tab.
 */
package com.sf.business.module.home.workbench.specialUserManagement;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.frame.base.BaseView;

public interface SpecialUserManagementView extends BaseView {
    void showUsers(UserSpecialBean specialBean, String tabOneTitle, String tabTwoTitle);

    void refresh(int tabType);
}
