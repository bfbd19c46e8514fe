/*
 * Carries one outlet's SMS notice summary: creation time, gift count, record id, outlet id and
 * name, and failed, remaining, successful and total SMS counts. Every field, counts included, is
 * kept as a String, so callers must parse them before doing arithmetic. Each getter returns null
 * until its setter or a deserializer fills the field.
 */
package com.sf.api.bean.userSystem;

public class NoticeManagementBean {

    //    createTime : 2018-08-09 05:37:31
//    giftNumber : 0
//    id : 18e1e534-15ad-45b3-9f6e-6b7b54dc9dbd
//    networkId :
//    networkName : 测试网点
//    smsFailureNumber : 0
//    smsRemaining : 0
//    smsSuccesse : 0
//    smsTotal : 0
    private String createTime;
    /**
     * A numeric sample such as 0 is stored as the string "0".
     */
    private String giftNumber;
    private String id;
    private String networkId;
    private String networkName;
    private String smsFailureNumber;
    private String smsRemaining;
    /**
     * The smsSuccesse spelling is carried into getSmsSuccesse and setSmsSuccesse as well. Renaming
     * any one of them changes the property name that field- or bean-based mapping matches.
     */
    private String smsSuccesse;
    private String smsTotal;

    public String getCreateTime() {
        return createTime;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public String getId() {
        return id;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getSmsFailureNumber() {
        return smsFailureNumber;
    }

    public String getSmsRemaining() {
        return smsRemaining;
    }

    public String getSmsSuccesse() {
        return smsSuccesse;
    }

    public String getSmsTotal() {
        return smsTotal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setSmsFailureNumber(String smsFailureNumber) {
        this.smsFailureNumber = smsFailureNumber;
    }

    public void setSmsRemaining(String smsRemaining) {
        this.smsRemaining = smsRemaining;
    }

    public void setSmsSuccesse(String smsSuccesse) {
        this.smsSuccesse = smsSuccesse;
    }

    public void setSmsTotal(String smsTotal) {
        this.smsTotal = smsTotal;
    }
}
