/*
 * Callbacks the presenter uses to show records, toggle load-more and end the refresh or load-more
 * indicator.
 */
package com.sf.business.module.notice.sendDetails;

import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SendDetailsView extends BaseView {
    void showRecords(List<SendRecordBean> records);

    void setLoadMoreEnabled(boolean enabled);

    void onLoadFinished();
}
