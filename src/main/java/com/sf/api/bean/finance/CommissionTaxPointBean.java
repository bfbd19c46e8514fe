/*
 * Read-only holder of three string values, tax point, procedures and afterPunish, exposed through
 * getters only.
 */
package com.sf.api.bean.finance;

/**
 * 提现税点
 */
public class CommissionTaxPointBean {

    private String taxPoint;
    private String procedures;
    private String afterPunish;

    public String getTaxPoint() {
        return taxPoint;
    }

    public String getProcedures() {
        return procedures;
    }

    public String getAfterPunish() {
        return afterPunish;
    }
}
