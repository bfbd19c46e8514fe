/*
 * Screen callbacks the menu presenter drives: the confirm button label and the selected and
 * unselected lists to display.
 */
package com.sf.business.module.home.workbench.menu;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface MenuView extends BaseView {
    void showActionText(String title);

    void showUnselectedMenus(List<FunctionMenuBean> unselectedMenus);

    void showSelectedMenus(List<FunctionMenuBean> selectedMenus);
}
