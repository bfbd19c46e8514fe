package app.net.api;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.frame.base.BaseResult;

import retrofit2.http.Query;

/**
 * 统计数据api
 */
public interface BusinessStatisticsApi {

    /**
     * 获取当日入库统计
     */
    @retrofit2.http.GET("send-order/business/statistics/v2/day")
    io.reactivex.Observable<BaseResult<BusinessStatisticsV2DayBean>>  queryDayStatistics(@Query("startTime")String startTime,@Query("endTime")String endTime, @Query("expressId") Integer expressId);

    /**
     * 获取今日运单来源
     */
    @retrofit2.http.GET("send-order/business/statistics/v2/courierCompany")
    io.reactivex.Observable<BaseResult<BusinessStatisticsV2CourierCompanyBean>>  queryCourierCompanyStatistics(@Query("startTime")String startTime, @Query("endTime")String endTime, @Query("expressId") Integer expressId);

}
