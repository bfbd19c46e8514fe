/*
 * Query body with a start time, an end time and an optional date index.
 */
package com.sf.api.bean.userSystem;

/**
 * 查询短信账户明细
 */
public class SmssettingsV2AccountDetailBody {

    public String startTime;
    public String endTime;
    /**
     * Boxed Integer, so unlike a primitive int it may be null.
     */
    public Integer dateIndex;

    public SmssettingsV2AccountDetailBody(String startTime, String endTime, Integer dateIndex) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.dateIndex = dateIndex;
    }
}
