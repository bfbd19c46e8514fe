/*
 * Filter item for a popup list, built in one of two forms.
 */
package com.sf.api.bean.userSystem;

/**
 * 弹出列表的筛选项：时间范围项带起止日期，状态/渠道项带类型值
 */
public class PopupListLayoutBean {

    private String name;
    private String beginTime;
    private String endTime;
    private String type;

    /**
     * Time-range form: sets begin and end times and leaves type null.
     */
    public PopupListLayoutBean(String name, String beginTime, String endTime) {
        this.name = name;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * Type form: sets type and leaves both times null, so the two forms can be told apart by which
     * fields are null.
     */
    public PopupListLayoutBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }
}
