/*
 * Actions the activity asks for; tabs are numbered 1 to 3, and parseIntent must run before the
 * first switchTab so requests carry the date.
 */
package com.sf.business.module.personalCenter.commission.commissionRecord;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CommissionRecordPresenter extends BasePresenter<CommissionRecordView, CommissionRecordModel> {
    abstract void parseIntent(Intent intent);

    abstract void switchTab(int tab);

    abstract void loadNextPage(int tab);

    abstract void search(int searchType, String keywords);
}
