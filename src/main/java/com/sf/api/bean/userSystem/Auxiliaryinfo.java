/*
 * Holds a string id and an int showMonthCardPay, reachable both as public fields and through plain
 * getters and setters.
 */
package com.sf.api.bean.userSystem;

public class Auxiliaryinfo {
    public String id ;
    public int showMonthCardPay;
    public String getId() { return id; }
    public int getShowMonthCardPay() { return showMonthCardPay; }
    public void setId(String id) { this.id = id; }
    public void setShowMonthCardPay(int showMonthCardPay) { this.showMonthCardPay = showMonthCardPay; }
}
