/*
 * Holds one message record: its ids, type, status and content, plus audit fields for who created
 * or updated it and when, a time range, delete flag, remark, search value and two nested
 * placeholder objects. Every field is private and reached through a plain getter and setter that
 * return or assign it unchanged. The fields the sample block shows as null are all reference types
 * here, while those shown as 0 or small numbers are ints. No constructor is declared, so the ints
 * start at 0 and the references at null.
 */
package com.sf.api.bean.userSystem;

public class MessageListBean {

    /**
     * beginTime : null
     * cellStyleMap : null
     * createBy :
     * createByUserId : 0
     * createTime : null
     * dataScope : null
     * delFlag : null
     * encId : null
     * endTime : null
     * expireTime : null
     * id : 1159412522412728322
     * messageType : 1
     * msgId : 0
     * msgStatus : 2
     * params : null
     * remark :
     * searchValue : null
     * updateBy : null
     * updateByUserId : 0
     * updateTime : null
     */

    private String beginTime;
    private CellStyleMapDTO cellStyleMap;
    private String createBy;
    /**
     * An int, so it reads 0 when unset; the same holds for updateByUserId, msgId, messageType,
     * msgStatus and userId.
     */
    private int createByUserId;
    private String createTime;
    private String dataScope;
    private String delFlag;
    private String encId;
    private String endTime;
    /**
     * Typed Object, so whatever value is stored comes back untyped from getExpireTime, and callers
     * must check its runtime type before using it.
     */
    private Object expireTime;
    /**
     * A Long: the sample id 1159412522412728322 exceeds the int maximum of 2147483647 but fits in
     * a long. Being boxed, it is null until set.
     */
    private Long id;
    private int messageType;
    private String msgContent;
    private int msgId;
    private int msgStatus;
    private ParamsDTO params;
    private String remark;
    private String searchValue;
    private String updateBy;
    private int updateByUserId;
    private String updateTime;
    /**
     * An int, unlike the Long id, and 0 until set.
     */
    private int userId;

    public String getBeginTime() {
        return beginTime;
    }

    public CellStyleMapDTO getCellStyleMap() {
        return cellStyleMap;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getCreateByUserId() {
        return createByUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataScope() {
        return dataScope;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEncId() {
        return encId;
    }

    public String getEndTime() {
        return endTime;
    }

    public Object getExpireTime() {
        return expireTime;
    }

    public Long getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public String getRemark() {
        return remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public int getUpdateByUserId() {
        return updateByUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCellStyleMap(CellStyleMapDTO cellStyleMap) {
        this.cellStyleMap = cellStyleMap;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByUserId(int createByUserId) {
        this.createByUserId = createByUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEncId(String encId) {
        this.encId = encId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(Object expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByUserId(int updateByUserId) {
        this.updateByUserId = updateByUserId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Has no fields, so a params value carries no data beyond being present or null.
     */
    public static class ParamsDTO {
    }

    /**
     * Also has no fields, so cellStyleMap likewise carries nothing beyond being present or null.
     */
    public static class CellStyleMapDTO {
    }
}
