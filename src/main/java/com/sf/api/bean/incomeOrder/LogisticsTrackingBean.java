package com.sf.api.bean.incomeOrder;

import b.d.b.f.b0;

import com.sf.business.module.data.BaseTimeAxisEntity;

public class LogisticsTrackingBean implements BaseTimeAxisEntity {
    //opCode
    public String opCode;
    //id
    public String id;
    //acceptTime
    public String acceptTime;
    //remark
    public String remark;


    @Override
    public String getDetails() {
        // The timeline details show the accept time, passed through b0.f.
        return b0.f(acceptTime);
    }

    @Override
    public String getStatus() {
        // The timeline status shows the remark text, passed through b0.f.
        return b0.f(remark);
    }
}
