/*
 * Describes the SMS sends tied to one record: contact, mail number, order state, take code and
 * phone as strings, plus a list of per-send details. Each SmsDetailsListDTO entry carries one
 * send's content, length, cost, status, time, type and order id. The list getter and setter hand
 * the same List object in and out with no copy, so a change made through either is seen by the
 * bean.
 */
package com.sf.api.bean.userSystem;

import java.util.List;

/**
 * @Description:短信发送详情
 */
public class SmssettingsV2SendDetailBean {
    private String contact;
    private String mailno;
    private String sendOrderState;
    private String takeCode;
    private String tel;
    /**
     * Null until set, so a caller iterating getSmsDetailsList must handle null as well as an empty
     * list.
     */
    private List<SmsDetailsListDTO> smsDetailsList;

    public String getContact() {
        return this.contact;
    }

    public String getMailno() {
        return this.mailno;
    }

    public String getSendOrderState() {
        return this.sendOrderState;
    }

    public List<SmsDetailsListDTO> getSmsDetailsList() {
        return this.smsDetailsList;
    }

    public String getTakeCode() {
        return this.takeCode;
    }

    public String getTel() {
        return this.tel;
    }

    public void setContact(String str) {
        this.contact = str;
    }

    public void setMailno(String str) {
        this.mailno = str;
    }

    public void setSendOrderState(String str) {
        this.sendOrderState = str;
    }

    public void setSmsDetailsList(List<SmsDetailsListDTO> list) {
        this.smsDetailsList = list;
    }

    public void setTakeCode(String str) {
        this.takeCode = str;
    }

    public void setTel(String str) {
        this.tel = str;
    }

    public static class SmsDetailsListDTO {
        private String contentLength;
        /**
         * costNum and contentLength are strings here, whereas SendRecordBean holds costNum as an
         * int.
         */
        private String costNum;
        private String esContent;
        /**
         * Boxed Integer, unlike the int status in SendRecordBean, so it can be null. Comparing it
         * with == against another Integer compares references, so use equals, or unbox after a
         * null check.
         */
        private Integer esSendStatus;
        private String esSendTime;
        private String esType;
        private String orderId;

        public String getContentLength() {
            return this.contentLength;
        }

        public String getCostNum() {
            return this.costNum;
        }

        public String getEsContent() {
            return this.esContent;
        }

        public Integer getEsSendStatus() {
            return this.esSendStatus;
        }

        public String getEsSendTime() {
            return this.esSendTime;
        }

        public String getEsType() {
            return this.esType;
        }

        public String getOrderId() {
            return this.orderId;
        }

        public void setContentLength(String str) {
            this.contentLength = str;
        }

        public void setCostNum(String str) {
            this.costNum = str;
        }

        public void setEsContent(String str) {
            this.esContent = str;
        }

        public void setEsSendStatus(Integer num) {
            this.esSendStatus = num;
        }

        public void setEsSendTime(String str) {
            this.esSendTime = str;
        }

        public void setEsType(String str) {
            this.esType = str;
        }

        public void setOrderId(String str) {
            this.orderId = str;
        }
    }
}
