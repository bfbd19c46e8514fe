package com.sf.business.module.notice;

import app.core.frame.NetConfig;

import com.google.gson.Gson;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.api.bean.userSystem.SendRecordBean;

/**
 * Seed data of the notice screen tests (parcels in stock, SMS records, templates).
 */
public class NoticeSeeds {

    /** An SMS sent to the parcel's receiver: status 1 delivered, 2 failed. */
    public static SendRecordBean record(String orderId, String mailno, String time, int status) {
        SendRecordBean record = new SendRecordBean();
        record.setOrderId(orderId);
        record.setMailno(mailno);
        record.setEsSendTime(time);
        record.setEsSendStatus(status);
        record.setEsType("1");
        record.setEsReceiver("13900000" + orderId);
        record.setEsContent("您的快递已到，取件码 1-1-" + orderId);
        record.setCostNum(status == 1 ? 1 : 0);
        record.setExpressIcon(icon());
        record.setExpressName("顺丰速运");
        return record;
    }

    /** A parcel in stock (type 1), not yet noticed. */
    public static QuerySendOrder.Result parcel(String orderId, String mailno, String phone, String time) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.orderId = orderId;
        order.mailno = mailno;
        order.takeCode = "1-1-" + orderId;
        order.recipientPhone = phone;
        order.type = 1;
        order.inputStoreStartTime = time;
        order.expressIcon = icon();
        order.expressName = "顺丰速运";
        return order;
    }

    /** An express company's logo, served by the stand-in the app is pointed at. */
    private static String icon() {
        return System.getProperty(NetConfig.BASE_URL_PROPERTY) + "/img/sf.png";
    }

    public static QueryTemplateBean template(String smsCode, String content) {
        return new Gson().fromJson("{\"smsCode\":\"" + smsCode + "\",\"smsContent\":\"" + content + "\"}", QueryTemplateBean.class);
    }
}
