/*
 * Declares the template-details actions the activity calls: the first load from the intent,
 * confirming a default-switch change, saving entered values and recomputing the live preview.
 */
package com.sf.business.module.notice.templateDetails;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class SmsTemplateDetailsPresenter extends BasePresenter<SmsTemplateDetailsView, SmsTemplateDetailsModel> {

    abstract void init(Intent intent);

    abstract void confirmDefaultTemplateChange(boolean isChecked);

    abstract void saveTemplate(String address, String phone, String outTime);

    public abstract void previewContent(String address, String phone, String outTime);
}
