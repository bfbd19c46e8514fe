/*
 * Callbacks for the add-user presenter: rendering labels, opening the add-label dialog, and
 * closing or resetting the form after a user is saved.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addUser;

import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface AddUserView extends BaseView {
    void showLabels(List<UserLabelBean> labels);

    void showAddDialog();

    void onAddFinished(boolean isFinish);
}
