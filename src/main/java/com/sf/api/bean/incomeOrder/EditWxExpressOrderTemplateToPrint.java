/*
 * Request carries an order id; the outer bean returns a waybill number.
 */
package com.sf.api.bean.incomeOrder;

public class EditWxExpressOrderTemplateToPrint  {

    public static class Request {
        public String orderId;
    }

    public String wayBillNo;

}
