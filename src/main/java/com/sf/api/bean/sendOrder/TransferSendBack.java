/*
 * Carries the order IDs to send back and a string type code.
 */
package com.sf.api.bean.sendOrder;

public class TransferSendBack {

    public String[] orderIds; //快递单ID
    public String type;
}
