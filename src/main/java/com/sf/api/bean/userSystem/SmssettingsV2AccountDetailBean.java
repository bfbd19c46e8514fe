/*
 * Holds one balance change entry as four strings with plain accessors: change amount, creation
 * time, network id and remark.
 */
package com.sf.api.bean.userSystem;

/**
 * @Description:短信余额详情
 */
public class SmssettingsV2AccountDetailBean {
    /**
     * changeNum is text, so a caller summing changes must parse it and handle null or non-numeric
     * text.
     */
    private String changeNum;
    private String createTime;
    private String networkId;
    private String remark;

    public String getChangeNum() {
        return changeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getRemark() {
        return remark;
    }

    public void setChangeNum(String changeNum) {
        this.changeNum = changeNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
