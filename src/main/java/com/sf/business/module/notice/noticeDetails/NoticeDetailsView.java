/*
 * Called by the notice detail presenter: showRecord with the send record from the intent, and
 * showSmsDetails with the loaded SMS records, which may be empty.
 */
package com.sf.business.module.notice.noticeDetails;

import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface NoticeDetailsView extends BaseView {

    void showRecord(SendRecordBean record);

    void showSmsDetails(List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> smsDetails);
}
