package com.sf.api.bean;

import com.sf.frame.base.BaseModel;

public class UploadSignInfo extends BaseModel {
    /**
     * Batch form with orderIds as an array. signType reads 0 when not set.
     */
    public int signType;//	签收类型,可自定义(1：自取，0：签收) 必填
    public String remark;//	备注
    public String signUrl;//签收图片地址
    public String[] orderIds;//订单号
    public String insteadSignPeople;//代签人
    public String insteadSignSite;//签收地址
}
