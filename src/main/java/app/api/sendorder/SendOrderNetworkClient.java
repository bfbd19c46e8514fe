/*
 * Wraps an OrderListApi service proxy under "/send-order/network/sendorder/" and forwards history
 * and current send-order list queries. It passes each BaseResult through untouched, so callers
 * must check the result code themselves.
 */
package app.api.sendorder;

import app.net.api.OrderListApi;
import app.net.ApiFactory;

import io.reactivex.Observable;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.frame.base.BaseResult;

import okhttp3.OkHttpClient;

import java.util.List;

public class SendOrderNetworkClient {
    private final OrderListApi client;

    public SendOrderNetworkClient(String hostUrl, OkHttpClient.Builder builder) {
        // Each instance builds its own OkHttpClient from the builder, and the host is joined by
        // concatenation, so hostUrl should not end with "/".
        client = ApiFactory.createService(hostUrl + "/send-order/network/sendorder/", builder.build(), OrderListApi.class);
    }

    /**
     * 获取历史寄件列表
     */
    public Observable<BaseResult<List<QuerySendOrder.Result>>> querySendOrderHistoryList(QuerySendOrderBean bean) {
        return client.queryHistoryList(bean);
    }

    /**
     * 获取当前寄件列表
     */
    public Observable<BaseResult<List<QuerySendOrder.Result>>> querySendOrderNowList(QuerySendOrderBean bean) {
        return client.queryNowList(bean);
    }
}
