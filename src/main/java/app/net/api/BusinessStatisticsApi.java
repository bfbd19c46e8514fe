package app.net.api;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.frame.base.BaseResult;

import f.z.r;

/**
 * 统计数据api
 */
public interface BusinessStatisticsApi {

    /**
     * 获取当日入库统计
     */
    @f.z.e_2("send-order/business/statistics/v2/day")
    b.a.f_2<BaseResult<BusinessStatisticsV2DayBean>>  queryDayStatistics(@r("startTime")String startTime,@r("endTime")String endTime, @r("expressId") Integer expressId);

    /**
     * 获取今日运单来源
     */
    @f.z.e_2("send-order/business/statistics/v2/courierCompany")
    b.a.f_2<BaseResult<BusinessStatisticsV2CourierCompanyBean>>  queryCourierCompanyStatistics(@r("startTime")String startTime, @r("endTime")String endTime, @r("expressId") Integer expressId);

}
