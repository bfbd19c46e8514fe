/*
 * Calls the send-record presenter makes back into its screen.
 */
package com.sf.business.module.sms.sendRecord;

import com.sf.api.bean.userSystem.SmsSendRecordBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SmsSendRecordView extends BaseView {
    void showRecords(List<SmsSendRecordBean> records);

    void setLoadMoreEnabled(boolean isEnabled);

    void hideLoading();

    void beginRefresh();
}
