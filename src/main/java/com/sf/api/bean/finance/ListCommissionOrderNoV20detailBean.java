/*
 * Holds one network summary: String values for date, commission, order count and contact data,
 * plus a list of per-item rows of the nested CommissionOrderAggregationDetailVo. Getters and
 * setters pass values through unchanged. The list is held by reference, so rows added through
 * getAggregation land in this bean. Numbers such as orderCount are kept as text and never checked
 * against the size of aggregation.
 */
package com.sf.api.bean.finance;

import java.util.List;

public class ListCommissionOrderNoV20detailBean {

    private String date;
    private String commission;
    /**
     * A String, so "3" alongside an aggregation list of 5 rows is accepted; nothing counts the
     * rows.
     */
    private String orderCount;
    private String ownCode;
    private String contact;
    private String networkName;
    private String type;
    private String mobile;
    private String networkId;
    /**
     * Null until setAggregation is called.
     */
    private List<CommissionOrderAggregationDetailVo> aggregation;

    public List<CommissionOrderAggregationDetailVo> getAggregation() {
        return aggregation;
    }

    public String getCommission() {
        return commission;
    }

    public String getContact() {
        return contact;
    }

    public String getDate() {
        return date;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getOwnCode() {
        return ownCode;
    }

    public String getType() {
        return type;
    }

    public void setAggregation(List<CommissionOrderAggregationDetailVo> aggregation) {
        this.aggregation = aggregation;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setOwnCode(String ownCode) {
        this.ownCode = ownCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared without static, so it is an inner class. Each instance needs an enclosing
     * ListCommissionOrderNoV20detailBean and is created as outer.new
     * CommissionOrderAggregationDetailVo(). Its implicit constructor takes the enclosing instance,
     * so the class has no true no-argument constructor.
     */
    public class CommissionOrderAggregationDetailVo {

        /**
         * Spelled mailno, unlike mailNo in the other beans, so the accessors are getMailno and
         * setMailno.
         */
        private String mailno;
        private String exception;
        /**
         * Integer, so it can be null; unboxing that null to int throws NullPointerException.
         */
        private Integer mailType;
        private String remark;
        private String commissionMoney;
        private String createTime;

        public String getCommissionMoney() {
            return commissionMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getException() {
            return exception;
        }

        public Integer getMailType() {
            return mailType;
        }

        public String getMailno() {
            return mailno;
        }

        public String getRemark() {
            return remark;
        }

        public void setCommissionMoney(String commissionMoney) {
            this.commissionMoney = commissionMoney;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setException(String exception) {
            this.exception = exception;
        }

        public void setMailType(Integer mailType) {
            this.mailType = mailType;
        }

        public void setMailno(String mailno) {
            this.mailno = mailno;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
