/*
 * Carries the IDs of the orders to flag, as a plain public string array.
 */
package com.sf.api.bean.sendOrder;

public class AbnormalSignBean {
    //派件单号
    public String[] orderIds;

}
