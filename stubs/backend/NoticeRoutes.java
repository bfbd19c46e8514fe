package backend;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.BatchSendSms;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): SMS notices — sending the pick-up notice of stock records,
 * one SMS each, taken off the account's SMS balance and kept as sent; the records show as notified;
 * a waybill's last SMS.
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
            String now = LocalDateTime.now().format(DispatchRoutes.TIME);
            for (QuerySendOrder.Result order : orders) {
                order.smsNoticeStatus = 1;
                order.phoneNoticeStatus = 1;
                SmssettingsV2SendDetailBean.SmsDetailsListDTO sms = new SmssettingsV2SendDetailBean.SmsDetailsListDTO();
                sms.setOrderId(order.orderId);
                sms.setEsContent("您的快递" + order.mailno + "已到站，取件码" + order.takeCode + "，请及时领取");
                sms.setContentLength(String.valueOf(sms.getEsContent().length()));
                sms.setCostNum("1");
                sms.setEsType("1");
                sms.setEsSendStatus(1);
                sms.setEsSendTime(now);
                synchronized (account.sentSms) {
                    account.sentSms.add(sms);
                }
                DispatchRoutes.log(account, order, "发送取件通知");
            }
            return true;
        });

        // 运单最近一条短信，未发过为 null
        backend.get("usersystem/wx/system/smsManagement/v2/getSmsMessage", call -> {
            QuerySendOrder.Result order = null;
            for (QuerySendOrder.Result each : store.orders()) {
                if (each.mailno.equals(call.query("mailno"))) {
                    order = each;
                }
            }
            if (order == null) {
                throw new ApiError(500, "运单不存在");
            }
            SmssettingsV2SendDetailBean.SmsDetailsListDTO last = null;
            synchronized (call.account().sentSms) {
                for (SmssettingsV2SendDetailBean.SmsDetailsListDTO sms : call.account().sentSms) {
                    if (order.orderId.equals(sms.getOrderId())) {
                        last = sms;
                    }
                }
            }
            return last;
        });
    }
}
