/*
 * Carries SMS management data for a network as private fields, each with a getter and setter, and
 * extends BaseModel. No method computes or validates anything, so values read back are exactly
 * those last set. The SMS counters and totals are held as strings, while the ids are primitive
 * ints that read 0 until set. Two nested types, CellStyleMapDTO and ParamsDTO, give the
 * cellStyleMap and params fields their own types.
 */
package com.sf.api.bean.userSystem;

import com.sf.frame.base.BaseModel;

public class SmsManagementBean extends BaseModel {
    /**
     * CellStyleMapDTO declares no fields, so a value here carries no data of its own; it stays
     * null until setCellStyleMap runs.
     */
    private CellStyleMapDTO cellStyleMap;
    private String beginTime;
    private String code1;
    private String code2;
    private String code3;
    private String createBy;
    /**
     * The primitive int ids createByUserId, id, networkId and updateByUserId read 0 when never
     * set, which cannot be told apart from a stored 0.
     */
    private int createByUserId;
    private String createTime;
    private String dataScope;
    private String delFlag;
    private String encId;
    /**
     * Written as java.lang.String, the same type as the plain String used for the other text
     * fields.
     */
    private java.lang.String endTime;
    private int id;
    private int networkId;
    private String networkName;
    /**
     * As with cellStyleMap, ParamsDTO declares no fields, so only presence or null is carried.
     */
    private ParamsDTO params;
    private java.lang.String remark;
    private String searchValue;
    /**
     * All four SMS counters are strings. A caller doing sums or comparisons, for example remaining
     * against total, must parse them and handle null or non-numeric text.
     */
    private String smsFailureNumber;
    private String smsRemaining;
    private String smsSuccesse;
    private String smsTotal;
    private String updateBy;
    private int updateByUserId;
    private String updateTime;
    /**
     * The last four fields, deliveryTimeOut through sendOrderCallSwitch, are strings with no fixed
     * set of values enforced here; any text, including null, is stored.
     */
    private String deliveryTimeOut;
    private String smsContemporaryPutaway;
    private String smsTakeTheir;
    private String sendOrderCallSwitch;

    /**
     * Declares no members and is used here as the type of cellStyleMap.
     */
    public static class CellStyleMapDTO {
    }

    /**
     * Declares no members and is used here as the type of params.
     */
    public static class ParamsDTO {
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public CellStyleMapDTO getCellStyleMap() {
        return this.cellStyleMap;
    }

    public String getCode1() {
        return this.code1;
    }

    public String getCode2() {
        return this.code2;
    }

    public String getCode3() {
        return this.code3;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public int getCreateByUserId() {
        return this.createByUserId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDataScope() {
        return this.dataScope;
    }

    public String getDelFlag() {
        return this.delFlag;
    }

    public String getEncId() {
        return this.encId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the primitive id, so 0 comes back for a bean whose id was never set.
     */
    public int getId() {
        return this.id;
    }

    public int getNetworkId() {
        return this.networkId;
    }

    public String getNetworkName() {
        return this.networkName;
    }

    public ParamsDTO getParams() {
        return this.params;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public String getSearchValue() {
        return this.searchValue;
    }

    public String getSmsFailureNumber() {
        return this.smsFailureNumber;
    }

    public String getSmsRemaining() {
        return this.smsRemaining;
    }

    public String getSmsSuccesse() {
        return this.smsSuccesse;
    }

    public String getSmsTotal() {
        return this.smsTotal;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public int getUpdateByUserId() {
        return this.updateByUserId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getDeliveryTimeOut() {
        return deliveryTimeOut;
    }

    public String getSendOrderCallSwitch() {
        return sendOrderCallSwitch;
    }

    public String getSmsContemporaryPutaway() {
        return smsContemporaryPutaway;
    }

    public String getSmsTakeTheir() {
        return smsTakeTheir;
    }

    public void setBeginTime(String str) {
        this.beginTime = str;
    }

    public void setCellStyleMap(CellStyleMapDTO cellStyleMapDTO) {
        this.cellStyleMap = cellStyleMapDTO;
    }

    public void setCode1(String str) {
        this.code1 = str;
    }

    public void setCode2(String str) {
        this.code2 = str;
    }

    public void setCode3(String str) {
        this.code3 = str;
    }

    public void setCreateBy(String str) {
        this.createBy = str;
    }

    public void setCreateByUserId(int i) {
        this.createByUserId = i;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setDataScope(String str) {
        this.dataScope = str;
    }

    public void setDelFlag(String str) {
        this.delFlag = str;
    }

    public void setEncId(String str) {
        this.encId = str;
    }

    public void setEndTime(java.lang.String str) {
        this.endTime = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setNetworkId(int i) {
        this.networkId = i;
    }

    public void setNetworkName(String str) {
        this.networkName = str;
    }

    public void setParams(ParamsDTO paramsDTO) {
        this.params = paramsDTO;
    }

    public void setRemark(java.lang.String str) {
        this.remark = str;
    }

    public void setSearchValue(String str) {
        this.searchValue = str;
    }

    public void setSmsFailureNumber(String str) {
        this.smsFailureNumber = str;
    }

    public void setSmsRemaining(String str) {
        this.smsRemaining = str;
    }

    public void setSmsSuccesse(String str) {
        this.smsSuccesse = str;
    }

    public void setSmsTotal(String str) {
        this.smsTotal = str;
    }

    public void setUpdateBy(String str) {
        this.updateBy = str;
    }

    public void setUpdateByUserId(int i) {
        this.updateByUserId = i;
    }

    public void setUpdateTime(String str) {
        this.updateTime = str;
    }

    /**
     * Stores the text as given; like the other setters it accepts null and does no trimming or
     * format check.
     */
    public void setDeliveryTimeOut(String str){
        this.deliveryTimeOut = str;
    }

    public void setSendOrderCallSwitch(String sendOrderCallSwitch) {
        this.sendOrderCallSwitch = sendOrderCallSwitch;
    }

    public void setSmsContemporaryPutaway(String smsContemporaryPutaway) {
        this.smsContemporaryPutaway = smsContemporaryPutaway;
    }

    public void setSmsTakeTheir(String smsTakeTheir) {
        this.smsTakeTheir = smsTakeTheir;
    }
}
