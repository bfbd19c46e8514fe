/*
 * View contract for the SMS record screen; showBuyDetails fills it from one loaded record.
 */
package com.sf.business.module.sms.buyRecordDetails;

import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.frame.base.BaseView;

public interface SmsRecordDetailsView extends BaseView{

    /**
     * 显示详情
     */
    void showBuyDetails( GetSmsBuyDetailsBean bean);
}
