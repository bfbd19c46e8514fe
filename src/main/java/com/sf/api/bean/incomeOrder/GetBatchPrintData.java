/*
 * Request lists the order ids to print together on one printerModel.
 */
package com.sf.api.bean.incomeOrder;

public class GetBatchPrintData {

    public static class Request {
        public String[] orderIds;
        public String printerModel;
    }
}
