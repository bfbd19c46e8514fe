/*
 * Describes one withdrawal request: the amount, a bank card id or a wxCode, the withdrawal type,
 * user type, device and the settlement ids it covers. The fields are public and also have plain
 * accessors, so both ways reach the same state.
 */
package com.sf.api.bean.finance;

public class WithdrawalInfo {

    /**
     * The boxed types leave unset values null rather than 0, so a missing amount or card id can be
     * told apart from zero.
     */
    public Long bankCardId;
    public String device;
    public Integer userType;
    public Double withdrawalMoney;
    public Long withdrawalType;
    public String wxCode;
    /**
     * The array is stored by reference, so changes made to it after setSettlementIds show up in
     * this request too.
     */
    public String[] settlementIds;

    public Long getBankCardId() {
        return bankCardId;
    }

    public String getDevice() {
        return device;
    }

    public String[] getSettlementIds() {
        return settlementIds;
    }

    public Integer getUserType() {
        return userType;
    }

    public Double getWithdrawalMoney() {
        return withdrawalMoney;
    }

    public Long getWithdrawalType() {
        return withdrawalType;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setBankCardId(Long bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setSettlementIds(String[] settlementIds) {
        this.settlementIds = settlementIds;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setWithdrawalMoney(Double withdrawalMoney) {
        this.withdrawalMoney = withdrawalMoney;
    }

    public void setWithdrawalType(Long withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
