/*
 * Holds message counts (balance, failure, not-notified and unread) and a list of system messages
 * as SysMessageVo entries. The three long counts read 0 when unset, while the unread count is a
 * nullable Integer that stays null until set and must be checked before unboxing. Each value is
 * reached only through its getter and setter.
 */
package com.sf.api.bean.userSystem;

import java.util.List;

public class MessageIndexCountBean {

    /**
     * balanceNumber : 100
     * failureNumber : 100
     * notNoticeNumber : 1
     * unreadMessageNumber : 10
     */

    private long balanceNumber;
    /**
     * Like balanceNumber and notNoticeNumber, a primitive long, so it cannot be null and defaults
     * to 0.
     */
    private long failureNumber;
    private long notNoticeNumber;
    /**
     * Boxed, unlike the other counts, so it can be null; unboxing a null value throws
     * NullPointerException.
     */
    private Integer unreadMessageNumber;

    /**
     * Null until set; getSysMessages returns the stored list itself, so changes a caller makes to
     * it show up here.
     */
    private List<SysMessageVo> sysMessages;

    public long getBalanceNumber() {
        return balanceNumber;
    }

    public long getFailureNumber() {
        return failureNumber;
    }

    public long getNotNoticeNumber() {
        return notNoticeNumber;
    }

    public List<SysMessageVo> getSysMessages() {
        return sysMessages;
    }

    public Integer getUnreadMessageNumber() {
        return unreadMessageNumber;
    }

    public void setBalanceNumber(long balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    public void setFailureNumber(long failureNumber) {
        this.failureNumber = failureNumber;
    }

    public void setNotNoticeNumber(long notNoticeNumber) {
        this.notNoticeNumber = notNoticeNumber;
    }

    public void setSysMessages(List<SysMessageVo> sysMessages) {
        this.sysMessages = sysMessages;
    }

    public void setUnreadMessageNumber(Integer unreadMessageNumber) {
        this.unreadMessageNumber = unreadMessageNumber;
    }

    /**
     * One system message: a primitive long id that reads 0 when unset, nullable Integer type and
     * status, String content and a nullable Long user id.
     */
    public static class SysMessageVo {
        /**
         * id : 3886
         * messageType : 1
         * msgStatus : 2
         */

        private long id;
        private Integer messageType;
        private String msgContent;
        private Integer msgStatus;
        private Long userId;

        public long getId() {
            return id;
        }

        public Integer getMessageType() {
            return messageType;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public Integer getMsgStatus() {
            return msgStatus;
        }

        public Long getUserId() {
            return userId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMessageType(Integer messageType) {
            this.messageType = messageType;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgStatus(Integer msgStatus) {
            this.msgStatus = msgStatus;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
