/*
 * Declares the record screen's actions: parseIntent starts the first load, and loadRecords reloads
 * for another month.
 */
package com.sf.business.module.personalCenter.myYb.rechargeRecord;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class RechargeRecordPresenter extends BasePresenter<RechargeRecordView, RechargeRecordModel> {
    abstract void parseIntent(Intent intent);

    public abstract void loadRecords(String month);
}
