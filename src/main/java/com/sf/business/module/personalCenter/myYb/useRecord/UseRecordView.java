/*
 * Screen contract the record presenter drives: show the list, switch load-more on or off, and end
 * the refresh animations.
 */
package com.sf.business.module.personalCenter.myYb.useRecord;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface UseRecordView extends BaseView {
    void showRecords(List<GetSmsBuyRecordBean> records);

    void setLoadMoreEnabled(boolean enabled);

    void finishLoading();
}
