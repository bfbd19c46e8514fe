/*
 * Holds one billing change record for an order. Request asks by orderId, and Response returns the
 * time and three amounts as double values, while the outer bean keeps all four values as strings.
 */
package com.sf.api.bean.incomeOrder;

public class ShippingRecordsBean {
    //modifyTm
    public String operationTime;
    //baseAmount
    public String currFreightAmount;
    //otherAmount
    public String currOtherAmount;
    //feeTypeAmount
    public String currAmount;

    public static class Request {
        public String orderId;
    }

    public static class Response {
        //ERP数据接收时间其字符串转为时间
        public String modifyTm;
        //本次收件费用
        public double baseAmount;
        //本次其他收入
        public double otherAmount;
        //本次派件费用
        public double feeTypeAmount;

    }

}
