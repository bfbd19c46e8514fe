/*
 * Lets the presenter deliver either half of the settings to the screen; a null argument means that
 * half is not updated.
 */
package com.sf.business.module.notice.noticeSet;

import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;
import com.sf.frame.base.BaseView;

public interface NoticeSetView extends BaseView{

    void showSettings(SmssettingsV2NoticeTypeBean typeBean, SmssettingsV2NoticeTimeBean timeBean);
}
