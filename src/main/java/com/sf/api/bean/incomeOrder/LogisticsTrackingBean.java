package com.sf.api.bean.incomeOrder;

import app.util.TextFormats;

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
        // The timeline details show the accept time, or "" when it is empty.
        return TextFormats.emptyIfNull(acceptTime);
    }

    @Override
    public String getStatus() {
        // The timeline status shows the remark text, or "" when it is empty.
        return TextFormats.emptyIfNull(remark);
    }
}
