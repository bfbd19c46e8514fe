/*
 * Request body carrying one waybill number, set by the constructor.
 */
package com.sf.api.bean.userSystem;

/**
 * 查询运单的短信发送详情
 */
public class SmssettingsV2SendDetailBody {

    public String mailno;

    public SmssettingsV2SendDetailBody(String mailno) {
        this.mailno = mailno;
    }
}
