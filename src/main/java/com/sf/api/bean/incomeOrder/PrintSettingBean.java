/*
 * Serializable print settings holding order ids, a labelType code and an optional waybillNo, set
 * through one of two constructors.
 */
package com.sf.api.bean.incomeOrder;

import java.io.Serializable;

public class PrintSettingBean implements Serializable {

    /**
     * The array is stored by reference, so changes the caller makes after construction show up
     * here.
     */
    private String[] orderIds;
    private int labelType;
    private String waybillNo;

    /**
     * Leaves waybillNo null; the three-argument constructor sets it as well.
     */
    public PrintSettingBean( String[] orderIds, int labelType) {
        this.orderIds = orderIds;
        this.labelType = labelType;
    }

    public PrintSettingBean(String[] orderIds, int labelType, String waybillNo) {
        this.orderIds = orderIds;
        this.labelType = labelType;
        this.waybillNo = waybillNo;
    }

    public int getLabelType() {
        return labelType;
    }

    public String[] getOrderIds() {
        return orderIds;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setOrderIds(String[] orderIds) {
        this.orderIds = orderIds;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
