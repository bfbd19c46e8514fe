/*
 * Holds one record row with the same fields as GetSmsBuyDetailsBean, except that orderNo is
 * replaced by remark. Every field is set and read through a plain getter and setter with no
 * checks.
 */
package com.sf.api.bean.finance;

public class GetSmsBuyRecordBean {

    private int accountBalanceType;
    /**
     * As a String, money is kept exactly as given, so "1.10" and "1.1" stay different texts even
     * though they name the same amount.
     */
    private String money;
    private int orderType;
    /**
     * Primitive int, so an id that is never set reads as 0.
     */
    private int id;
    private String mailNo;
    private String createTime;
    private String expressName;
    private String remark;

    public int getAccountBalanceType() {
        return accountBalanceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getId() {
        return id;
    }

    public String getMailNo() {
        return mailNo;
    }

    public String getMoney() {
        return money;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRemark() {
        return remark;
    }

    public void setAccountBalanceType(int accountBalanceType) {
        this.accountBalanceType = accountBalanceType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
