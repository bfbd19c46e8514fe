/*
 * View contract for send times: the presenter passes the model's kept list on each call, so it is
 * the same instance every time.
 */
package com.sf.business.module.notice.customSendTime;

import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CustomSendTimeView extends BaseView {
    void showSendTimes(List<SendV2SelectByNetworkIdBean> list);
}
