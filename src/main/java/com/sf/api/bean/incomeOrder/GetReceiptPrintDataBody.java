/*
 * Names one order and the printer model for requesting receipt print data, through private fields
 * with plain accessors.
 */
package com.sf.api.bean.incomeOrder;

public class GetReceiptPrintDataBody {

    private String orderId;
    private String printerModel;

    public String getOrderId() {
        return orderId;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrinterModel(String printerModel) {
        this.printerModel = printerModel;
    }

}
