/*
 * Carries three String totals and one int id, each stored and returned as given by its setter and
 * getter. The class adds nothing up itself.
 */
package com.sf.api.bean.finance;

public class GetWithdrawalSumBean {

    private String siteCommissionYes;
    private String totalPunishMoney;
    private String withdrawalSum;
    /**
     * Only this id is an int; the amount fields are Strings, so none of them is summed or compared
     * here, and an unset id reads as 0.
     */
    private int siteCommissionId;

    public int getSiteCommissionId() {
        return siteCommissionId;
    }

    public String getSiteCommissionYes() {
        return siteCommissionYes;
    }

    public String getTotalPunishMoney() {
        return totalPunishMoney;
    }

    public String getWithdrawalSum() {
        return withdrawalSum;
    }

    public void setSiteCommissionId(int siteCommissionId) {
        this.siteCommissionId = siteCommissionId;
    }

    public void setSiteCommissionYes(String siteCommissionYes) {
        this.siteCommissionYes = siteCommissionYes;
    }

    public void setTotalPunishMoney(String totalPunishMoney) {
        this.totalPunishMoney = totalPunishMoney;
    }

    public void setWithdrawalSum(String withdrawalSum) {
        this.withdrawalSum = withdrawalSum;
    }
}
