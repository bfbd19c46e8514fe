/*
 * Carries the edited contact, phone and take code for one order ID.
 */
package com.sf.api.bean.sendOrder;

public class DispatchEditOrderBean {

    public String orderId;
    public String contact;
    public String phone;
    public String takeCode;
}
