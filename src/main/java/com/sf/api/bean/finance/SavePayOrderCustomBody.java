/*
 * A pay-order body with public fields that carries a double rechargeMoney amount instead of a
 * charge-money id.
 */
package com.sf.api.bean.finance;

public class SavePayOrderCustomBody {
    public String appid;
    public int device;
    public int payOrderType;
    public double rechargeMoney;
}
