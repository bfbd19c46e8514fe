/*
 * Declares the presenter contract for the express company screen: load the list, toggle a tapped
 * company, and submit the selection.
 */
package com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting;

import android.content.Intent;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.frame.base.BasePresenter;

public abstract class ExpressCompanySettingPresenter extends BasePresenter<ExpressCompanySettingView, ExpressCompanySettingModel> {
    abstract void submit();

    abstract void loadData(Intent intent);

    abstract void onCompanyClicked(ExpressInfoBean itemObj);

}
