/*
 * Holds one detail row: two int codes, an int id and String fields for the amount, mail number,
 * time, order number and express name. Each field is read and written through a plain getter and
 * setter pair.
 */
package com.sf.api.bean.finance;

public class GetSmsBuyDetailsBean {

    /**
     * The int codes and id default to 0 when never set, so an unset value cannot be told apart
     * from a real 0.
     */
    private int accountBalanceType;
    /**
     * money is a String, not a number, so it keeps any text given, such as "-5.00" or "", and
     * arithmetic needs a parse by the caller.
     */
    private String money;
    private int orderType;
    private int id;
    private String mailNo;
    private String createTime;
    private String orderNo;
    private String expressName;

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

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
