/*
 * View side of route tracking: the presenter shows the task summary first, then the tracking list
 * once the model returns it.
 */
package com.sf.business.module.send.routeTrack;

import com.sf.api.bean.incomeOrder.LogisticsTrackingBean;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface RouteTrackView extends BaseView {
    void showTaskInfo(SendTaskEntity sendTaskEntity);

    void showTrackingList(List<LogisticsTrackingBean> data);
}
