/*
 * Callbacks the presenter uses to render the filtered label list and to open the add-label dialog.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addLabel;

import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface AddLabelView extends BaseView {
    void showLabels(List<UserLabelBean> labels);

    void showAddDialog();
}
