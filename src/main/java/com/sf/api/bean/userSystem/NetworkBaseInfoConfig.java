/*
 * Holds a single public int flag, showMonthCardPay, sampled as 0.
 */
package com.sf.api.bean.userSystem;

public class NetworkBaseInfoConfig {
    /**
     * showMonthCardPay : 0
     */

    public int showMonthCardPay;
}
