/*
 * Declares the calls MenuActivity makes on its presenter: loading menus by type, toggling edit
 * mode, recording the current lists and opening a tapped menu.
 */
package com.sf.business.module.home.workbench.menu;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.frame.base.BasePresenter;

import java.util.ArrayList;

public abstract class MenuPresenter extends BasePresenter<MenuView, MenuModel> {
    abstract void loadMenus(int type);

    abstract void switchEditMode(boolean editMode);

    abstract void updateMenuOrder(ArrayList<FunctionMenuBean> selectedMenus, ArrayList<FunctionMenuBean> unselectedMenus);

    abstract void onMenuClick(FunctionMenuBean menuBean);
}
