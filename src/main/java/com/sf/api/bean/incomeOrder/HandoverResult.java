/*
 * Holds a phone and cardName pair as plain strings.
 */
package com.sf.api.bean.incomeOrder;

public class HandoverResult {

    public String phone;
    public String cardName;
}
