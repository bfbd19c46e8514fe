/*
 * Holds a card name and a phone number as public strings.
 */
package com.sf.api.bean.incomeOrder;

public class AutoSaveSfOrderBean {
    public String cardName;
    public String phone;
}
