/*
 * Holds a site's money figures for commission, consign fee, deposit and account balance, each
 * paired with an id field, plus a total consign fee, all as doubles with plain accessors. Nothing
 * is computed here; totalConsignFee is stored as given and is not derived from the other fields.
 */
package com.sf.api.bean.finance;

public class SiteMoneyBean {

    /**
     * The id fields are doubles, not integers; an unset id reads as 0.0, which cannot be told
     * apart from an id that really is zero.
     */
    private double siteCommissionId;
    private double siteConsignFeeId;
    private double siteDepositId;
    /**
     * The amounts are binary floating point, so a value such as 0.1 is not held exactly; rounding
     * for display or for sums is left to the caller.
     */
    private double totalConsignFee;
    private double siteConsignFee;
    private double siteCommission;
    private double siteDeposit;
    private double siteAccountBalanceId;
    private double siteAccountBalance;

    public double getSiteAccountBalance() {
        return siteAccountBalance;
    }

    public double getSiteAccountBalanceId() {
        return siteAccountBalanceId;
    }

    public double getSiteCommission() {
        return siteCommission;
    }

    public double getSiteCommissionId() {
        return siteCommissionId;
    }

    public double getSiteConsignFee() {
        return siteConsignFee;
    }

    public double getSiteConsignFeeId() {
        return siteConsignFeeId;
    }

    public double getSiteDeposit() {
        return siteDeposit;
    }

    public double getSiteDepositId() {
        return siteDepositId;
    }

    public double getTotalConsignFee() {
        return totalConsignFee;
    }

    public void setSiteAccountBalance(double siteAccountBalance) {
        this.siteAccountBalance = siteAccountBalance;
    }

    public void setSiteAccountBalanceId(double siteAccountBalanceId) {
        this.siteAccountBalanceId = siteAccountBalanceId;
    }

    public void setSiteCommission(double siteCommission) {
        this.siteCommission = siteCommission;
    }

    public void setSiteCommissionId(double siteCommissionId) {
        this.siteCommissionId = siteCommissionId;
    }

    public void setSiteConsignFee(double siteConsignFee) {
        this.siteConsignFee = siteConsignFee;
    }

    public void setSiteConsignFeeId(double siteConsignFeeId) {
        this.siteConsignFeeId = siteConsignFeeId;
    }

    public void setSiteDeposit(double siteDeposit) {
        this.siteDeposit = siteDeposit;
    }

    public void setSiteDepositId(double siteDepositId) {
        this.siteDepositId = siteDepositId;
    }

    public void setTotalConsignFee(double totalConsignFee) {
        this.totalConsignFee = totalConsignFee;
    }
}
