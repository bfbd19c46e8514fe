/*
 * Actions AddUserActivity calls on its presenter: the initial label load, adapter selection
 * changes, saving the user with a flag for closing or clearing the form, and saving a
 * dialog-entered label.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addUser;

import com.sf.frame.base.BasePresenter;

import java.util.List;

public abstract class AddUserPresenter extends BasePresenter<AddUserView, AddUserModel> {
    abstract void loadData();

    /*
    选择改变
     */
    abstract public void onSelectionChanged(boolean isAddTag, int markType, List<Integer> selectedMarkType, List<Integer> selectedType, List<String> selectedLabels);

    abstract public void saveUser(String phone, String name, String remark, boolean isFinish);

    abstract void saveLabel(String content);
}
