/*
 * Fetches day statistics for a range and keeps the last successful response. requestStatistics
 * runs the API call through execute, and its map step turns a non-200 code into an ApiException,
 * or otherwise stores the data in bean and emits true. Callers learn only success or failure from
 * the callback, then read the result with getBean.
 */
package com.sf.business.module.home.statistics;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import com.sf.frame.base.BaseExecutor;

public class StatisticsModel extends BaseExecutor {
    /**
     * Null until a request succeeds, and a failed request keeps the earlier value.
     */
    private BusinessStatisticsV2DayBean bean;

    public BusinessStatisticsV2DayBean getBean() {
        return bean;
    }

    /**
     * expressId may be null and is passed on to the request unchanged, as the expressId query.
     */
    public void requestStatistics(String startDate,String endDate,Integer expressId, ApiCallback<Boolean> callback){
        execute(ApiServices.getInstance().getSendOrderBusinessApi()
                .getDayStatistics(startDate,endDate,expressId)

                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    bean = (BusinessStatisticsV2DayBean) result.data;
                    return true;
                }), callback);
    }
}
