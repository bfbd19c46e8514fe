/*
 * Carries one order's new small network and connection person, each as an id plus a name.
 */
package com.sf.api.bean.sendOrder;

public class UpdateTransferSendOrder {

    public String orderId;
    public String smallNetworkId;

    public String smallNetworkName;

    public String connectionPersonId;// 接驳接件人id

    public String connectionPersonName;//接驳接件人姓名
}
