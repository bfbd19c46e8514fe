/*
 * Builds the payload for a scanned order from a ScanWaybillEntity by copying its fields across,
 * and the caller fills any field that convertData leaves null.
 */
package com.sf.api.bean.sendOrder;

import com.sf.business.module.data.ScanWaybillEntity;

public class AddScannedSendOrder {
    public String contact;
    public String expressName;
    public String expressId;
    public String expressIcon;
    public Integer isSfOrder;
    public Integer scanModel;
    public String shelfId;
    public String shelfName;
    public String tel;
    public String mailno;
    public String takeCode;


    /**
     * Renames fields as it copies: receivedName becomes contact, waybill becomes mailno and phone
     * becomes tel. isSfOrder and scanModel are not set here and stay null.
     */
    public static AddScannedSendOrder convertData(ScanWaybillEntity data) {
        AddScannedSendOrder ret = new AddScannedSendOrder();
        ret.contact = data.receivedName;
        ret.mailno = data.waybill;
        ret.expressName = data.expressName;
        ret.expressId = data.expressId;
        ret.expressIcon = data.expressIcon;
        ret.shelfId = data.shelfId;
        ret.shelfName = data.shelfName;
        ret.tel = data.phone;
        ret.mailno = data.waybill;
        ret.takeCode = data.takeCode;
        return ret;
    }


}
