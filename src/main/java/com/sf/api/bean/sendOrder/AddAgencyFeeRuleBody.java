/*
 * Request body for adding a courier's collection fee rule at an outlet, built in one step through
 * its six-argument constructor.
 */
package com.sf.api.bean.sendOrder;

public class AddAgencyFeeRuleBody {
    //网点ID
    private String networkId;
    //代收费用
    private String fee;
    //快递员ID
    private String expressManId;
    //超期天数
    private String expireDays;
    //代收ID
    private String id;
    //代收费用
    private String sffwFee;

    /**
     * The arguments come in the order networkId, fee, expressManId, expireDays, id, sffwFee. All
     * of them are strings, so swapped arguments still compile and must be matched by position with
     * care. Ids keep leading zeros, such as "024". sffwFee has no getter or setter, so its value
     * is fixed by this constructor.
     */
    public AddAgencyFeeRuleBody(String networkId, String fee, String expressManId, String expireDays, String id, String sffwFee) {
        this.networkId = networkId;
        this.fee = fee;
        this.expressManId = expressManId;
        this.expireDays = expireDays;
        this.id = id;
        this.sffwFee = sffwFee;
    }

    public String getExpireDays() {
        return expireDays;
    }

    public String getExpressManId() {
        return expressManId;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setExpireDays(String expireDays) {
        this.expireDays = expireDays;
    }

    public void setExpressManId(String expressManId) {
        this.expressManId = expressManId;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
