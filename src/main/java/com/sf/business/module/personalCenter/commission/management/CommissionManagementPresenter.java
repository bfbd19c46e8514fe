/*
 * Declares the actions the commission screen asks of its presenter: initial summary load, month
 * change, tab switch by number, and withdraw.
 */
package com.sf.business.module.personalCenter.commission.management;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CommissionManagementPresenter extends BasePresenter<CommissionManagementView, CommissionManagementModel> {
    abstract void parseIntent(Intent intent);

    abstract void changeMonth(String month);

    abstract void selectTab(int tab);

    abstract void withdraw();
}
