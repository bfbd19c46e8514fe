package app.net.api;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.frame.base.BaseResult;

import f.z.m;

import java.util.List;

/**
 * Both lists take QuerySendOrderBean, like querySendOrderSignature, and return
 * QuerySendOrder.Result rows.
 */
public interface OrderListApi {

    /**
     * 查询当前订单列表
     */
    @m("v2/nowlist")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> queryNowList(@f.z.a_2 QuerySendOrderBean query);

    /**
     * 查询历史订单列表
     */
    @m("v2/historylist")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> queryHistoryList(@f.z.a_2 QuerySendOrderBean query);
}
