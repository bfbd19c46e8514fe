/*
 * Holds one SMS send record as six serializable fields, each with a plain getter and setter. The
 * id and send status are primitive ints that read 0 until set. Content, result, send time and mail
 * number are strings that start as null, and nothing is parsed or validated.
 */
package com.sf.api.bean.userSystem;

import java.io.Serializable;

public class SmsSendRecordBean implements Serializable {
    private int id;
    private String esContent;
    private String esResult;
    private int esSendStatus;
    private String esSendTime;
    private String mailno;

    public String getEsContent() {
        return this.esContent;
    }

    public String getEsResult() {
        return this.esResult;
    }

    public int getEsSendStatus() {
        return this.esSendStatus;
    }

    public String getEsSendTime() {
        return this.esSendTime;
    }

    public int getId() {
        return this.id;
    }

    public String getMailno() {
        return this.mailno;
    }

    public void setEsContent(String str) {
        this.esContent = str;
    }

    public void setEsResult(String str) {
        this.esResult = str;
    }

    public void setEsSendStatus(int i) {
        this.esSendStatus = i;
    }

    public void setEsSendTime(String str) {
        this.esSendTime = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setMailno(String str) {
        this.mailno = str;
    }
}
