/*
 * Presenter contract for the deposit screen; the activity calls loadSiteMoney once on create, and
 * that call drives both loads.
 */
package com.sf.business.module.personalSetting.depositManagement;

import com.sf.frame.base.BasePresenter;

public abstract class DepositManagementPresenter extends BasePresenter<DepositManagementView, DepositManagementModel> {
    public abstract void loadSiteMoney();
}
