/*
 * View contract for the courier binding screen, adding list display to the base view's dialogs.
 */
package com.sf.business.module.personalCenter.myTeam.courierBinding;

import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CourierBindingView extends BaseView {

    void showList(List<TestBean> items);
}
