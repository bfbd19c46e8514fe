/*
 * Declares the private fields of one record, from long ids and double amounts to an Integer
 * counter and an Integer array. It declares no methods or constructors, so Java supplies only the
 * default no-argument constructor.
 */
package com.sf.api.bean.finance;

/**
 * 保证金提现
 */
public class DepositWithdrawalBean {

    private long id;
    private long userId;
    private double accountMoney;
    private long depId;
    private long networkId;
    private String networkName;
    private long parentNetworkId;
    private String deptAncestors;
    private double total;
    private String accountName;
    private Integer versions;
    private double warningValue;
    private double money1;
    private double money2;
    private double money3;
    private String yue1;
    private String yue2;
    private String yue3;
    private String yueStr;
    private Integer[] accountIds;
    private long accountTypeId;
    private double givingMoney;
}
