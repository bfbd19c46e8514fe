/*
 * Describes one site QR code record as private fields, each with a plain getter and setter, with
 * no validation or derived values. The id is a primitive long that reads 0 until set, while the
 * other numeric ids are boxed Long values that start as null. Begin and end times are kept as
 * strings, so any comparison between them is left to callers.
 */
package com.sf.api.bean.userSystem;

public class SiteQrcodeBean {
    private long id;
    /**
     * Boxed Long, so unboxing getNetworkId into a long while it is null throws a
     * NullPointerException.
     */
    private Long networkId;
    private String networkName;
    /**
     * Stored as a plain int with no range check; an unset value reads as 0.
     */
    private int jumpType;
    private Long parentId;
    private String qrcodeContent;
    private Long netWorkMemberId;
    private String userName;

    private String deptName;
    private Long createByUserId;
    /**
     * Both bounds are kept as text, so parsing or ordering them is up to the caller.
     */
    private String qrBeginTime;
    private String qrEndTime;

    public Long getCreateByUserId() {
        return createByUserId;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public Long getNetWorkMemberId() {
        return netWorkMemberId;
    }

    public Long getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getQrBeginTime() {
        return qrBeginTime;
    }

    public String getQrEndTime() {
        return qrEndTime;
    }

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateByUserId(Long createByUserId) {
        this.createByUserId = createByUserId;
    }

    public void setDeptName(String str) {
        this.deptName = str;
    }

    public void setId(long j) {
        this.id = j;
    }

    public void setJumpType(int i) {
        this.jumpType = i;
    }

    public void setNetWorkMemberId(Long l) {
        this.netWorkMemberId = l;
    }

    public void setNetworkId(Long l) {
        this.networkId = l;
    }

    public void setNetworkName(String str) {
        this.networkName = str;
    }

    public void setParentId(Long l) {
        this.parentId = l;
    }

    public void setQrBeginTime(String str) {
        this.qrBeginTime = str;
    }

    public void setQrEndTime(String str) {
        this.qrEndTime = str;
    }

    public void setQrcodeContent(String str) {
        this.qrcodeContent = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
