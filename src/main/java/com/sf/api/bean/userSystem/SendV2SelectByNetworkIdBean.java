/*
 * Pairs an id with a send time, both kept as unchecked strings that stay null until their setters
 * run.
 */
package com.sf.api.bean.userSystem;

public class SendV2SelectByNetworkIdBean {
    private String id;
    private String sendTime;

    public String getId() {
        return this.id;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setSendTime(String str) {
        this.sendTime = str;
    }
}
