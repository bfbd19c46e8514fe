package com.sf.api.bean.userSystem;

/**
 * SMS template settings. The int fields read 0 when absent, and for esSendStatus that means off.
 */
public class GetOrderSmsInfo {
    //自定义内容
    public String esContent;

    //自定义状态 1开 0 关
    public int esSendStatus;
    //自定义类型 1-收件，2-派件，3-滞留
    public int esType;
}
