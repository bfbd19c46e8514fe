/*
 * Row model for scanned stock-in waybills, built from an enter-warehousing response or a scanned
 * send order, or copied from another row. copyData merges server check messages and interception
 * tips into remarks. Equality and hashing use orderId and waybill together, so list lookups and
 * sets treat two rows with the same pair as one.
 */
package com.sf.business.module.data;

import app.util.ExpressLogos;
import app.util.TextFormats;

import android.text.TextUtils;

import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;

import java.util.Objects;

/**
 * 描述: 扫描入库的数据
 */

public class ScanWaybillEntity implements BaseSelectItemEntity {

    /**
     * 状态
     */
    public int status;

    /**
     * 与服务器对应的内部运单Id
     */
    public  String orderId;

    /**
     * Set to orderId by both copyData overloads.
     */
    public String rawOrderId;
    /**
     * 是否新用户件
     */
    public boolean isNewUser;

    public String waybill;
    public String phone;
    public boolean isWeChatNotice;
    public String interceptionTip;

    public String remarks;
    public String shelfId;
    public String shelfName;
    public String takeCode;
    public String expressIcon;
    public String expressId;
    public String expressName;
    public String receivedName;
    public int countDown;
    public int enterType;

    private boolean isSelected;

    /**
     * Always false, so no text filter matches a row.
     */
    @Override
    public boolean isSatisfyFilter(String filter) {
        return false;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Reuses entity when given, otherwise creates one, then overwrites it from bean via copyData.
     */
    public static ScanWaybillEntity convertData(ScanWaybillEntity entity ,EnterWarehousingBean bean) {
        ScanWaybillEntity result = entity;
        if (result == null) {
            result = new ScanWaybillEntity();
        }
        result.copyData(bean);
        return result;
    }
    /**
     * Fixes status to 2 and leaves orderId null, so equality rests on the waybill alone.
     */
    public static ScanWaybillEntity convertData(AddScannedSendOrder scanned) {
        ScanWaybillEntity result = new ScanWaybillEntity();
        result.status = 2;
        result.waybill = scanned.mailno;
        result.phone = scanned.tel;
        result.shelfName = scanned.shelfName;
        result.takeCode = scanned.takeCode;
        result.shelfId = scanned.shelfId;
        result.receivedName = scanned.contact;
        return result;
    }

    public void copyData(EnterWarehousingBean bean) {
        // Boxed server values are null-checked: a null state gives 0, and isNewUser and
        // isWeChatNotice are true only for the value 1.
        this.status = bean.sendOrderState != null ? bean.sendOrderState : 0;
        this.orderId = bean.orderId;
        this.rawOrderId = bean.orderId;
        this.waybill = bean.mailno;
        this.isNewUser = bean.isNewUser != null && bean.isNewUser == 1;
        this.phone = bean.tel;
        this.isWeChatNotice = bean.enableSendWxMsg != null && bean.enableSendWxMsg == 1;
        // A check code other than 200 replaces remarks with the check message; null or 200 keeps
        // the current remarks.
        if (bean.checkCode != null && bean.checkCode != 200) {
            this.remarks = TextFormats.emptyIfNull(bean.checkMsg);
        }
        // Appends the new interception tip to remarks. When the check passed and remarks end with
        // the previous tip, that tip is cut first so repeated copies do not stack it: remarks
        // "已拦截" with old and new tip "已拦截" stay "已拦截". The field is updated only at the end, so
        // this block still reads the previous tip.
        if (!TextUtils.isEmpty(bean.interceptionTip)) {
            String base = TextFormats.emptyIfNull(this.remarks);
            if ((bean.checkCode == null || bean.checkCode == 200) && !TextUtils.isEmpty(this.interceptionTip)
                    && base.endsWith(this.interceptionTip)) {
                base = base.substring(0, base.length() - this.interceptionTip.length());
            }
            this.remarks = base + bean.interceptionTip;
        }
        this.shelfId = bean.shelfId;
        this.shelfName = bean.shelfName;
        this.takeCode = bean.takeCode;
        this.expressIcon = bean.icon;
        this.expressId = bean.id;
        this.expressName = bean.name;
        this.receivedName = bean.contact;
        this.interceptionTip = bean.interceptionTip;
    }

    /**
     * Copies identity, contact, shelf, express and remark fields, but not status, countDown,
     * enterType or selection.
     */
    public void copyData(ScanWaybillEntity bean) {
        this.orderId = bean.orderId;
        this.rawOrderId = bean.orderId;
        this.waybill = bean.waybill;
        this.phone = bean.phone;
        this.isWeChatNotice = bean.isWeChatNotice;
        this.isNewUser = bean.isNewUser;
        this.shelfId = bean.shelfId;
        this.shelfName = bean.shelfName;
        this.takeCode = bean.takeCode;
        this.expressIcon = bean.expressIcon;
        this.expressId = bean.expressId;
        this.expressName = bean.expressName;
        this.receivedName = bean.receivedName;
        this.remarks = bean.remarks;
        this.interceptionTip = bean.interceptionTip;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId,waybill);
    }

    @Override
    public boolean equals(Object obj) {

        if (this==obj)return true;
        // Exact class match, so a subclass instance never equals a ScanWaybillEntity.
        if (obj==null||obj.getClass() !=ScanWaybillEntity.class)return false;
        ScanWaybillEntity entity=(ScanWaybillEntity)obj;
        return Objects.equals(this.orderId, entity.orderId) && Objects.equals(this.waybill, entity.waybill);
    }

    /**
     * Empty icon gives an empty string instead of a resolved URL.
     */
    public String getExpressIconUrl() {
        return !TextUtils.isEmpty(expressIcon) ? ExpressLogos.resolveImageUrl(expressIcon) : "";
    }

    /**
     * Shelf "A1" and take code "12" give "A1-12"; without a shelf name only the take code is
     * returned.
     */
    public String getTakeCodeInfo() {
        if (!TextUtils.isEmpty(shelfName)) {
            return String.format("%s-%s", shelfName, takeCode);
        } else {
            return takeCode;
        }
    }

    @Override
    public String getText() {
        return waybill;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
