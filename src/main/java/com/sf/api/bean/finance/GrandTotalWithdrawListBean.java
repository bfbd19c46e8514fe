/*
 * Holds one row with a nullable Integer status and three Strings for amount, remark and time, each
 * passed straight through its getter and setter.
 */
package com.sf.api.bean.finance;

public class GrandTotalWithdrawListBean {

    /**
     * Integer, not int, so it can be null; unboxing a null from getWithdrawalStatus() into an int
     * throws NullPointerException.
     */
    private Integer withdrawalStatus;
    private String accountMoney;
    private String remark;
    private String createTime;

    public String getAccountMoney() {
        return accountMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWithdrawalStatus(Integer withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }
}
