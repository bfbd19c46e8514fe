/*
 * Describes one entry in the stock-in list, which convertData builds from a scanned waybill.
 */
package com.sf.api.bean.sendOrder;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.ScanWaybillEntity;

/**
 * 【入库】列表 列表
 */

public class EnterWarehousingBean extends ExpressInfoBean {

    public Integer checkCode;
    public String checkMsg;
    public String contact;
    public Integer enableSendWxMsg;
    public Integer equipmentType;
    public String mailno;
    public String orderId;
    public Integer sendOrderSource;
    public Integer sendOrderState;
    public String shelfId;
    public String shelfName;
    public String takeCode;
    public String tel;
    public Integer isNewUser;
    public String interceptionTip;

    /**
     * Express name, icon and id land in the fields inherited from ExpressInfoBean. waybill becomes
     * mailno, phone becomes tel and receivedName becomes contact. The check, source, state and
     * new-user fields are not set here and stay null.
     */
    public static EnterWarehousingBean convertData(ScanWaybillEntity data) {
        EnterWarehousingBean ret = new EnterWarehousingBean();
        ret.orderId = data.orderId;
        ret.name = data.expressName;
        ret.icon = data.expressIcon;
        ret.id = data.expressId;

        ret.shelfId = data.shelfId;
        ret.shelfName = data.shelfName;
        ret.tel = data.phone;
        ret.mailno = data.waybill;
        ret.takeCode = data.takeCode;
        ret.contact = data.receivedName;
        ret.interceptionTip = data.interceptionTip;

        return ret;
    }
}
