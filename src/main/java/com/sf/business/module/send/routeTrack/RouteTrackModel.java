/*
 * Requests the route-tracking entries of an order and hands the API's Observable straight to
 * execute, with no result-code check or mapping.
 */
package com.sf.business.module.send.routeTrack;

import app.net.ApiServices;
import app.frame.error.ApiCallback;

import com.sf.api.bean.incomeOrder.LogisticsTrackingBean;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class RouteTrackModel extends BaseExecutor {

    void loadTrackingList(String orderId, ApiCallback<List<LogisticsTrackingBean>> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getRouteList(orderId), callback);
    }
}
