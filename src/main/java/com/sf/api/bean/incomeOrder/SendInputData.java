/*
 * A flat, Serializable record of one send order: express company fields, the j- and d-prefixed
 * address and contact fields, money fields, order, pay and print state, and times kept as strings.
 */
package com.sf.api.bean.incomeOrder;

import java.io.Serializable;

public class SendInputData implements Serializable {
    public String abNormalFlag;
    /**
     * Money and weight are doubles that default to 0.0; discountFreight sits beside freightAmount
     * and is not computed from it here.
     */
    public double amount;
    public double cargoTotalWeight;
    public String createTime;
    public String daddress;
    public String dcity;
    public String dcontact;
    public String dcounty;
    public String ddel;
    public String dmobile;
    public String dprovince;
    public String expressIcon;
    public String expressTypeName;
    public double freightAmount;
    public String goodsImages;
    public String invoiceNumber;
    public String jaddress;
    public String jcity;
    public String jcontact;
    public String jcounty;
    public String jdel;
    public String jmobile;
    public String jprovince;
    public String dragThings;
    public double discountFreight;//折后价格
    public int orderAmount;
    public String updateTime;

    public String expressCode;
    public String expressName;
    public String expressType;
    public String expressId;
    public String mailno;
    public String orderId;
    public String networkName;
    public String networkId;
    public String networkMobile;
    public String payMethod;
    /**
     * orderState is an int while printState, payStatus and orderType are strings, so each
     * comparison must use the matching type.
     */
    public int orderState;
    public String payStatus;
    public String orderType;
    public String remark;
    public String printState;
    public String signBillReturnType;
    public boolean needDyPay;

    public String periodTime;
}
