/*
 * Wraps a single send-flag string that is set in the constructor or the setter and read back
 * unchanged; there is no no-argument constructor.
 */
package com.sf.api.bean.userSystem;

public class SaveNoticeTimeBody {

    private String sendFlag;

    public SaveNoticeTimeBody(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }
}
