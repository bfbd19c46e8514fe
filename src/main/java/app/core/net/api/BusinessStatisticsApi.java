package app.core.net.api;

import app.net.ApiFactory;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.frame.base.BaseResult;

import okhttp3.OkHttpClient;

/**
 * Each method passes its arguments unchanged to app.net.api.BusinessStatisticsApi, with no checking of the
 * result code.
 */
public class BusinessStatisticsApi {

    private final app.net.api.BusinessStatisticsApi api;

    public BusinessStatisticsApi(String baseAPi, OkHttpClient.Builder client) {
        api = ApiFactory.createService(baseAPi, client.build(), app.net.api.BusinessStatisticsApi.class);
    }

    /**
     * 业务统计v2   快递公司
     * @param startTime     startTime
     * @param endTime       endTime
     * @param type          统计类型
     */
    public io.reactivex.Observable<BaseResult<BusinessStatisticsV2CourierCompanyBean>> getCourierCompanyStatistics(String startTime, String endTime, Integer type){
        // type is a boxed Integer, so null can be passed and is forwarded as is.
        return api.queryCourierCompanyStatistics(startTime,endTime,type);
    }

    /**
     * 业务统计v2  每天统计
     * @param startTime startTime
     * @param endTime   endTime
     * @param type      统计类型
     */
    public io.reactivex.Observable<BaseResult<BusinessStatisticsV2DayBean>> getDayStatistics(String startTime, String endTime, Integer type){
        return api.queryDayStatistics(startTime,endTime,type);
    }

}
