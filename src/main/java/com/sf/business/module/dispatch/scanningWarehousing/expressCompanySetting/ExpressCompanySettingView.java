/*
 * View callbacks the express company presenter uses to show the loaded list and redraw it after a
 * selection change.
 */
package com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ExpressCompanySettingView extends BaseView {
    void refreshList();

    void showExpressCompanies(List<ExpressInfoBean> item);
}
