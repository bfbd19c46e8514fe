/*
 * Holds one waybill awaiting pre-stocking. convertData builds it from a query result, and reset
 * clears it for reuse.
 */
package com.sf.api.bean.sendOrder;

import app.util.ExpressLogos;

import android.text.TextUtils;

import com.sf.api.bean.QuerySendOrder;

public class ReadyInputWaybill {
    public String orderId;
    public String mailno;
    public String expressIcon;
    public String expressName;
    public String expressCode; //编码
    public String expressId;
    public String phone;
    public Integer type;
    public String networkId;//调拨网点ID
    public String networkName;//调拨网点名称

    public static ReadyInputWaybill convertData(QuerySendOrder.Result data) {
        ReadyInputWaybill ret = new ReadyInputWaybill();
        ret.orderId = data.orderId;
        // TextUtils.isEmpty covers both null and "", so a missing icon becomes "" and never goes
        // through ExpressLogos.resolveImageUrl.
        ret.expressIcon = !TextUtils.isEmpty(data.expressIcon) ? ExpressLogos.resolveImageUrl(data.expressIcon) : "";
        ret.expressId = data.expressId;
        ret.expressName = data.expressName;
        ret.expressCode = data.expressCode;
        ret.mailno = data.mailno;
        ret.phone = data.tel;
        ret.networkId = data.networkId;
        ret.networkName = data.networkName;
        ret.type=data.type;
        return ret;
    }

    public void reset() {
        // The chained assignment sets these eight fields to null; expressCode and type keep their
        // old values.
        mailno = phone = orderId = expressId = expressName = expressIcon = networkId = networkName = null;
    }


    /**
     * Non-static inner class, so building one needs a ReadyInputWaybill instance.
     */
    public class Result {
        public String orderId;
    }
}
