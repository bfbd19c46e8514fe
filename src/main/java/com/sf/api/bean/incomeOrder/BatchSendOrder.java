/*
 * Lists order ids to handle as a batch, with one whyMsg text shared by all of them.
 */
package com.sf.api.bean.incomeOrder;

public class BatchSendOrder {
    public String[] orderIds;
    public String whyMsg;
}
