/*
 * Signature upload for one order: image URL, sign type (1 self-pickup, 0 signed), remark.
 */
package com.sf.api.bean;

public class SingleUploadSignInfo {
    public String stayWhyCode;
    public String signUrl;//签收图片地址
    public int signType;//	签收类型,可自定义(1：自取，0：签收) 必填
    public String remark;
    public String stayWhyTime;
    public String orderId;//订单号
}
