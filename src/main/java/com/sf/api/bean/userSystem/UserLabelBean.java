/*
 * Mutable label entry holding a tag name, type, markType, remark, network id and selection flag.
 * Every field except tagName is set by the constructor.
 */
package com.sf.api.bean.userSystem;

public class UserLabelBean {
    /**
     * The constructor does not set this, so it stays null until setTagName is called.
     */
    private String tagName;
    private Integer type;
    private Integer markType;
    private String remark;
    /**
     * Primitive long, so a caller must always pass a value, whereas type and markType, being
     * Integer, may be null.
     */
    private long networkId;
    private boolean selectFlag;


    /**
     * Stores each argument as given with no checks; a null type or markType is kept and later
     * returned by the getters.
     */
    public UserLabelBean(Integer type, Integer markType, String remark, long networkId, boolean selectFlag) {
        this.type = type;
        this.markType = markType;
        this.remark = remark;
        this.networkId = networkId;
        this.selectFlag = selectFlag;
    }

    public Integer getMarkType() {
        return markType;
    }

    public long getNetworkId() {
        return networkId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getType() {
        return type;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setMarkType(Integer markType) {
        this.markType = markType;
    }

    public void setNetworkId(long networkId) {
        this.networkId = networkId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
