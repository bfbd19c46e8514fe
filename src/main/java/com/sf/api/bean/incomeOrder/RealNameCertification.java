/*
 * Holds one person's identity details: phone, cardId, two name fields and two image URL strings.
 */
package com.sf.api.bean.incomeOrder;

public class RealNameCertification {

    public String phone;
    public String cardId;
    public String pickUpContName;//揽件员姓名
    public String cardName;
    public String avatarUrl;
    public String nationalEmblemUrl;
}
