/*
 * Lists the calls WorkbenchFragment makes from its widgets and dialogs, backed by HomeModel. Every
 * method except reapplyRegistration is package-private, so those methods can only be called from
 * within this package.
 */
package com.sf.business.module.home.mvp;

import android.os.Bundle;

import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.frame.base.BasePresenter;

/**
 * Presenter contract for the workbench tab, implemented by WorkbenchPresenterImpl.
 */
public abstract class WorkbenchPresenter extends BasePresenter<WorkbenchView, HomeModel> {
    abstract void initData(Bundle savedInstanceState);

    abstract void onFunctionMenuClick(FunctionMenuBean bean);

    abstract void onAgreementConfirmed();

    abstract void payDeposit(RegisterDataBean registerDataBean);

    public abstract void reapplyRegistration(RegisterDataBean registerDataBean);

    abstract void openTaskList(String type);

    abstract void onBannerClick(int pos);
}
