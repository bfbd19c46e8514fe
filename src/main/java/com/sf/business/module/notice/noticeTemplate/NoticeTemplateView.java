/*
 * Callback through which the presenter hands the loaded settings bean to the screen, which
 * null-checks it.
 */
package com.sf.business.module.notice.noticeTemplate;

import com.sf.api.bean.userSystem.SmsSettingsBean;
import com.sf.frame.base.BaseView;

public interface NoticeTemplateView extends BaseView {

    void showSettings(SmsSettingsBean smsSettings);

}
