/*
 * Carries eight String values as four pairs, each an amount with a matching id: account balance,
 * deposit, commission and consign fee. Every getter returns its field as stored and every setter
 * replaces it, with no parsing. An amount such as "12.50" therefore stays text, and any sum needs
 * the caller to convert it. Nothing links an amount to its id; setting one leaves the other
 * untouched.
 */
package com.sf.api.bean.finance;

public class GetSiteAccountBalanceBean {

    /**
     * Each amount field here is a String, so an empty or non-numeric value is accepted; a caller
     * parsing it with new BigDecimal would then throw NumberFormatException.
     */
    private String siteAccountBalance;
    private String siteDeposit;
    private String siteCommission;
    private String siteAccountBalanceId;
    private String siteDepositId;
    private String siteCommissionId;
    private String siteConsignFee;
    private String siteConsignFeeId;

    public String getSiteAccountBalance() {
        return siteAccountBalance;
    }

    public String getSiteAccountBalanceId() {
        return siteAccountBalanceId;
    }

    public String getSiteCommission() {
        return siteCommission;
    }

    public String getSiteCommissionId() {
        return siteCommissionId;
    }

    public String getSiteConsignFee() {
        return siteConsignFee;
    }

    public String getSiteConsignFeeId() {
        return siteConsignFeeId;
    }

    public String getSiteDeposit() {
        return siteDeposit;
    }

    public String getSiteDepositId() {
        return siteDepositId;
    }

    public void setSiteAccountBalance(String siteAccountBalance) {
        this.siteAccountBalance = siteAccountBalance;
    }

    public void setSiteAccountBalanceId(String siteAccountBalanceId) {
        this.siteAccountBalanceId = siteAccountBalanceId;
    }

    public void setSiteCommission(String siteCommission) {
        this.siteCommission = siteCommission;
    }

    public void setSiteCommissionId(String siteCommissionId) {
        this.siteCommissionId = siteCommissionId;
    }

    public void setSiteConsignFee(String siteConsignFee) {
        this.siteConsignFee = siteConsignFee;
    }

    public void setSiteConsignFeeId(String siteConsignFeeId) {
        this.siteConsignFeeId = siteConsignFeeId;
    }

    public void setSiteDeposit(String siteDeposit) {
        this.siteDeposit = siteDeposit;
    }

    public void setSiteDepositId(String siteDepositId) {
        this.siteDepositId = siteDepositId;
    }
}
