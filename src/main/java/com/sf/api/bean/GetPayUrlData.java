/*
 * Payment link and the amount to be paid through it.
 */
package com.sf.api.bean;

public class GetPayUrlData {
    public String payUrl;
    public double payAmount;
}
