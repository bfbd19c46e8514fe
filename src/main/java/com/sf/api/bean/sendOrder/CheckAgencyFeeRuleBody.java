/*
 * Request body that names one collection fee rule by id, courier and outlet, with an int status.
 */
package com.sf.api.bean.sendOrder;

public class CheckAgencyFeeRuleBody {
    /**
     * id : 1
     * expressManId : 5000180
     * networkId : 024
     * status : 1
     */

    private String id;
    private String expressManId;
    private String networkId;
    /**
     * The ids stay strings, so values like the sample's "024" keep their leading zero; status
     * alone is a number.
     */
    private int status;

    /**
     * This is the only constructor, so every instance is created with all four values.
     */
    public CheckAgencyFeeRuleBody(String id, String expressManId, String networkId, int status) {
        this.id = id;
        this.expressManId = expressManId;
        this.networkId = networkId;
        this.status = status;
    }

    public String getExpressManId() {
        return expressManId;
    }

    public String getId() {
        return id;
    }

    public String getNetworkId() {
        return networkId;
    }

    public int getStatus() {
        return status;
    }

    public void setExpressManId(String expressManId) {
        this.expressManId = expressManId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
