/*
 * Declares the operations the settings screen calls: loading either tab's settings, reacting to
 * switch changes and saving the send-type setting.
 */
package com.sf.business.module.notice.noticeSet;

import android.content.Intent;

import com.sf.api.bean.userSystem.SaveSmsSettingBean;
import com.sf.frame.base.BasePresenter;

public abstract class NoticeSetPresenter extends BasePresenter<NoticeSetView, NoticeSetModel>{

    /**
     * Switch点击
     * @param code 1-入库即发送 2-稍后手动发送 3-自定义发送 4-自动通知
     */
    abstract void onSwitchChanged(int code, boolean isOpen);

    /**
     * Reads intoData from the intent to decide which tab's settings to load first.
     */
    abstract void handleIntent(Intent intent);

    /**
     * 获取发送设置
     */
    abstract void loadTimeSettings();

    abstract void loadTypeSettings();

    abstract void saveSmsSetting(SaveSmsSettingBean bean);
}
