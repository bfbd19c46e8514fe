/*
 * Holds a print template answer with model, program data and paper size. Request carries the
 * order, waybill, pickup code and shelf details sent to get it. Every field is a string.
 */
package com.sf.api.bean.sendOrder;

public class TransferBean {
    public String modelId;
    public String model;
    public String programData;
    public String paperSize;


    public static class Request {
        //订单号
        public String orderId;
        //运单号
        public String mailno;
        //提货码
        public String takeCode;
        //是否外部打印单号  0：默认；1:外部；2：自助
        public String printType;
        //付件类型  默认3   统一传
        public String takeCodeType;
        //快件地址id
        public String shelfId;
        //快递柜编号
        public String shelfName;
        public String sendOrderSource;
        public String equipmentType;
    }
}
