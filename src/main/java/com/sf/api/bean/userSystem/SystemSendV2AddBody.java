/*
 * Request body carrying one send time string, set by the constructor.
 */
package com.sf.api.bean.userSystem;

/**
 * 添加短信发送时间
 */
public class SystemSendV2AddBody {

    public String sendTime;

    public SystemSendV2AddBody(String sendTime) {
        this.sendTime = sendTime;
    }
}
