/*
 * Holds two money totals, inMoneySum and outMoneySum, as strings with plain accessors, so callers
 * must parse them before any arithmetic.
 */
package com.sf.api.bean.finance;

public class SelectBillSumBean {
    private String inMoneySum;
    private String outMoneySum;

    public String getInMoneySum() {
        return inMoneySum;
    }

    public void setInMoneySum(String inMoneySum) {
        this.inMoneySum = inMoneySum;
    }

    public String getOutMoneySum() {
        return outMoneySum;
    }

    public void setOutMoneySum(String outMoneySum) {
        this.outMoneySum = outMoneySum;
    }
}
