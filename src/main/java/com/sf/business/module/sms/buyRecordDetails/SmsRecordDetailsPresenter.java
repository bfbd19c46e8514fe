/*
 * Presenter contract for the SMS record screen: loadDetails starts loading from the launching
 * intent.
 */
package com.sf.business.module.sms.buyRecordDetails;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class SmsRecordDetailsPresenter extends BasePresenter<SmsRecordDetailsView, SmsRecordDetailsModel> {

    abstract void loadDetails(Intent intent);
}
