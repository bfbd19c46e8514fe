/*
 * Hands a list of waybill numbers over to a named dispatcher.
 */
package com.sf.api.bean;

public class TransferClerkBean {
    public String dispatcherId;//待分拨人ID
    public String dispatcherName;//待分拨人名字

    public String[] data;// 运单号
}
