/*
 * Declares the one operation the notice-template screen asks of its presenter: loading settings.
 */
package com.sf.business.module.notice.noticeTemplate;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class NoticeTemplatePresenter extends BasePresenter<NoticeTemplateView, NoticeTemplateModel> {

    abstract void loadSettings(Intent intent);

}
