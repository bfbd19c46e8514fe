package backend;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.BatchSendSms;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): SMS notices — sending the pick-up notice of stock records,
 * one SMS each, taken off the account's SMS balance; the records show as notified.
 */
class NoticeRoutes {

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 发送取件短信: data 为订单 id
        backend.post("send-order/sendSms/v2/sendSms", call -> {
            BatchSendSms send = call.body(BatchSendSms.class);
            if (send.data == null || send.data.length == 0) {
                throw new ApiError(500, "请选择订单");
            }
            List<QuerySendOrder.Result> orders = new ArrayList<>();
            for (String id : send.data) {
                orders.add(DispatchRoutes.order(store, id));
            }
            Store.Account account = call.account();
            synchronized (account) {
                if (account.smsBalance < orders.size()) {
                    throw new ApiError(500, "短信余额不足");
                }
                account.smsBalance -= orders.size();
            }
            for (QuerySendOrder.Result order : orders) {
                order.smsNoticeStatus = 1;
                order.phoneNoticeStatus = 1;
            }
            return true;
        });
    }
}
