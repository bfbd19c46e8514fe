package com.sf.api.bean;

public class UpdateSendOrder {
    /**
     * 0 means 普通 and is also the value when unset.
     */
    public int orderType;//订单类型 0普通1要客',
    public String dispatcherId; //待分拨人ID
    public String dispatcherName; // 待分拨人名字
    public String orderId;//运单订单号
    public String phone;  // 联系电话
    public String takeCode;//取件码（2：取件码）
    public String[] data;
}
