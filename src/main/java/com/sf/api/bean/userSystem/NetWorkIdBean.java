/*
 * Holds a network's configuration as public fields: many feature and message settings as strings,
 * some counts and settings as ints, and audit fields for creation, update, time range and delete
 * flag. No methods or constructor are declared, so the int fields start at 0 and the strings at
 * null.
 */
package com.sf.api.bean.userSystem;

public class NetWorkIdBean {

    public String attestationRule;
    public int automaticPrinting;
    public String beginTime;
    public String certification;
    public String collectionFeePayment;
    public String contemporaryPutaway;
    public String createBy;
    public int createByUserId;
    public String createTime;
    public String dataScope;
    public String delFlag;
    public String deliveryGraded;
    public String deliveryPutaway;
    public String deliveryTimeOut;
    public int dispatchLogistics;
    public String encId;
    public String endTime;
    public String freightPrediction;
    public String homeDelivery;
    public String id;
    public int incomePublicMoneyPayment;
    public String messagePackage;
    public String messageWarning;
    public int messageWarningNumber;
    public int monthlyDiscount;
    public String multiPieces;
    /**
     * An int here, while id is a String.
     */
    public int networkId;
    public String orderedMeans;
    public int otherShippingMethod;
    public String pickUpCode;
    public String publicMoneyPayment;
    public String registerEWM;
    public String remark;
    public String searchValue;
    public int sfShippingMethod;
    public String showSignBillReturn;
    public String smsContemporaryPutaway;
    public String smsTakeTheir;
    public String takeOutService;
    public String virtualNumber;
    public String stayTimeOut;
    public String timeInterval;
    public String userLoginCheck;
    public String updateBy;
    public int updateByUserId;
    public String updateTime;
    /**
     * Same name and int type as the field in Auxiliaryinfo.
     */
    public int showMonthCardPay;

}
