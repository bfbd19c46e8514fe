/*
 * Declares what the send-record screen asks of its presenter: the initial load, the next page, a
 * refresh and a date change.
 */
package com.sf.business.module.sms.sendRecord;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class SmsSendRecordPresenter extends BasePresenter<SmsSendRecordView, SmsSendRecordModel> {
    abstract void init(Intent intent);

    abstract void loadNextPage();

    abstract void refresh();

    public abstract void setDate(String time);
}
