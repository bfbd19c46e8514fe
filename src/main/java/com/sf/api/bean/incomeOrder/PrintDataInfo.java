/*
 * A Serializable triple of waybillNo, orderId and printerModel for one print job.
 */
package com.sf.api.bean.incomeOrder;

import java.io.Serializable;

public class PrintDataInfo implements Serializable {

    public String waybillNo;
    public String orderId;
    public String printerModel;
}
