/*
 * Holds the two ids sent to unbind a courier, expressManId and networkId, behind getters and
 * setters.
 */
package com.sf.api.bean.userSystem;

/**
 * 解绑快递员上传体
 */
public class UnbundlingExpressManBody {
    private String expressManId;    // 快递员id
    private String networkId;   // 网点id

    /**
     * Only expressManId is set here; networkId stays null until setNetworkId is called.
     */
    public UnbundlingExpressManBody(String expressManId){
        this.expressManId = expressManId;
    }

    public String getExpressManId() {
        return expressManId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setExpressManId(String expressManId) {
        this.expressManId = expressManId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
