/*
 * Declares the special user screen's presenter actions: switching tab, loading, deleting or
 * modifying the user at a list position, and searching by type and text.
 */
package com.sf.business.module.home.workbench.specialUserManagement;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.frame.base.BasePresenter;

public abstract class SpecialUserManagementPresenter extends BasePresenter<SpecialUserManagementView, SpecialUserManagementModel> {

    abstract void setTab(int type);

    abstract void loadData();

    abstract void deleteUser(int pos, UserSpecialBean userSpecialBean);

    abstract void modifyUser(int pos, UserSpecialBean userSpecialBean);

    public abstract void search(int type, String content);
}
