/*
 * Declares the contract the notice management activity drives: handleIntent starts the statistics
 * load.
 */
package com.sf.business.module.notice.noticeManagement;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class NoticeManagementPresenter extends BasePresenter<NoticeManagementView, NoticeManagementModel>{
    abstract void handleIntent(Intent intent);

}
