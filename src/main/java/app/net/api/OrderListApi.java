/*
 * Declares two Retrofit POST calls that take the same QuerySendOrderBean filter and return order
 * lists, one for current orders and one for history. Both paths resolve against the base URL.
 */
package app.net.api;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.frame.base.BaseResult;

import retrofit2.http.POST;

import java.util.List;

public interface OrderListApi {

    /**
     * 查询当前订单列表
     */
    @POST("v2/nowlist")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> queryNowList(@retrofit2.http.Body QuerySendOrderBean query);

    /**
     * 查询历史订单列表
     */
    @POST("v2/historylist")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> queryHistoryList(@retrofit2.http.Body QuerySendOrderBean query);
}
