/*
 * Holds one send record as a serializable set of private fields, each with a plain getter and
 * setter. Nothing is computed or checked, so every value read back is exactly the last one stored.
 * String fields start as null and the four int fields start as 0 until set. The class implements
 * Serializable and every field is a String or an int, so an instance can be written whole with
 * Java object serialization.
 */
package com.sf.api.bean.userSystem;

import java.io.Serializable;

public class SendRecordBean implements Serializable {
    private String contact;
    /**
     * Counts such as contentLength and noticeCount are kept as text, while costNum is a primitive
     * int. Code that needs arithmetic on the text fields must parse them and handle null or
     * non-numeric values itself.
     */
    private String contentLength;
    private String noticeCount;
    /**
     * As a primitive, costNum cannot be null, so a record whose cost was never set reads as 0, the
     * same as an explicit zero.
     */
    private int costNum;
    private String esContent;
    private String esReceiver;
    /**
     * This status, like phoneNoticeStatus and sendOrderState, is a plain int with no range check;
     * any integer the setter receives is stored.
     */
    private int esSendStatus;
    private String esSendTime;
    private String esType;
    private String expressCode;
    private String expressIcon;
    private String expressId;
    private String expressName;
    private String mailno;
    private String orderId;
    private int phoneNoticeStatus;
    private int sendOrderState;
    private String takeCode;

    public String getContact() {
        return this.contact;
    }

    public String getContentLength() {
        return this.contentLength;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public int getCostNum() {
        return this.costNum;
    }

    public String getEsContent() {
        return this.esContent;
    }

    public String getEsReceiver() {
        return this.esReceiver;
    }

    public int getEsSendStatus() {
        return this.esSendStatus;
    }

    public String getEsSendTime() {
        return this.esSendTime;
    }

    public String getEsType() {
        return this.esType;
    }

    public String getExpressCode() {
        return this.expressCode;
    }

    public String getExpressIcon() {
        return this.expressIcon;
    }

    public String getExpressId() {
        return this.expressId;
    }

    public String getExpressName() {
        return this.expressName;
    }

    public String getMailno() {
        return this.mailno;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getPhoneNoticeStatus() {
        return this.phoneNoticeStatus;
    }

    public int getSendOrderState() {
        return this.sendOrderState;
    }

    public String getTakeCode() {
        return this.takeCode;
    }

    /**
     * Stores the reference as given; null is accepted here, as it is by every other setter in the
     * class.
     */
    public void setContact(String str) {
        this.contact = str;
    }

    public void setContentLength(String str) {
        this.contentLength = str;
    }

    public void setCostNum(int i) {
        this.costNum = i;
    }

    public void setEsContent(String str) {
        this.esContent = str;
    }

    public void setEsReceiver(String str) {
        this.esReceiver = str;
    }

    public void setEsSendStatus(int i) {
        this.esSendStatus = i;
    }

    public void setEsSendTime(String str) {
        this.esSendTime = str;
    }

    public void setEsType(String str) {
        this.esType = str;
    }

    public void setExpressCode(String str) {
        this.expressCode = str;
    }

    public void setExpressIcon(String str) {
        this.expressIcon = str;
    }

    public void setExpressId(String str) {
        this.expressId = str;
    }

    public void setExpressName(String str) {
        this.expressName = str;
    }

    public void setMailno(String str) {
        this.mailno = str;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setOrderId(String str) {
        this.orderId = str;
    }

    public void setPhoneNoticeStatus(int i) {
        this.phoneNoticeStatus = i;
    }

    public void setSendOrderState(int i) {
        this.sendOrderState = i;
    }

    public void setTakeCode(String str) {
        this.takeCode = str;
    }
}
