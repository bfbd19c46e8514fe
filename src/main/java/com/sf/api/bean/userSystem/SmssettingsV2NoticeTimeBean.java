/*
 * Carries two flags, sendFlag and timeOutFlag, as strings with plain accessors; any text or null
 * is stored, and nothing here interprets them.
 */
package com.sf.api.bean.userSystem;

/**
 * @描述 获取更多设置接口的返回Bean
 */
public class SmssettingsV2NoticeTimeBean {
    private String sendFlag;
    private String timeOutFlag;

    public String getSendFlag() {
        return sendFlag;
    }

    public String getTimeOutFlag() {
        return timeOutFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public void setTimeOutFlag(String timeOutFlag) {
        this.timeOutFlag = timeOutFlag;
    }
}
