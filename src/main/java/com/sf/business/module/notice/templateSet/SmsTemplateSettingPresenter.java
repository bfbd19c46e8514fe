/*
 * Abstract presenter linking SmsTemplateSettingView to SmsTemplateModel. The activity calls
 * handleIntent once, from initView, to start the template load.
 */
package com.sf.business.module.notice.templateSet;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class SmsTemplateSettingPresenter extends BasePresenter<SmsTemplateSettingView, SmsTemplateModel> {
    abstract void handleIntent(Intent intent);
}
