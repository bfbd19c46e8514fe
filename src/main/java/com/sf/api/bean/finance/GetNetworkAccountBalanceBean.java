/*
 * Carries two String values, an amount and its id, each with a getter and setter that store and
 * return it unchanged. Neither is parsed, so any text, null included, is kept.
 */
package com.sf.api.bean.finance;

public class GetNetworkAccountBalanceBean {

    private String siteAccountBalance;
    private String siteAccountBalanceId;

    public String getSiteAccountBalance() {
        return siteAccountBalance;
    }

    public String getSiteAccountBalanceId() {
        return siteAccountBalanceId;
    }

    public void setSiteAccountBalance(String siteAccountBalance) {
        this.siteAccountBalance = siteAccountBalance;
    }

    public void setSiteAccountBalanceId(String siteAccountBalanceId) {
        this.siteAccountBalanceId = siteAccountBalanceId;
    }
}
