/*
 * Holds one commission detail record: summary fields for order count, commission, contact, date,
 * network and type, plus a list of per-item entries of the nested
 * CommissionOrderAggregationDetailVo type. Every field is a String, including the count and the
 * money values, so a caller that sums or compares them must parse them first. The accessors only
 * read and write fields; nothing is checked or derived.
 */
package com.sf.api.bean.finance;

import java.util.List;

public class ListCommissionOrderYesV20detailBean {

    /**
     * orderCount and commission are text, not numbers: a value such as "12" must be parsed before
     * any arithmetic, and the field stays null until it is set.
     */
    private String orderCount;
    private String mobile;
    private String commission;
    private String contact;
    private String date;
    private String networkId;
    private String networkName;
    private String ownCode;
    private String type;
    /**
     * setAggregation stores the list reference as given and getAggregation returns that same
     * reference; it stays null until set, so readers should check for null before iterating.
     */
    private List<CommissionOrderAggregationDetailVo> aggregation;

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getOwnCode() {
        return ownCode;
    }

    public void setOwnCode(String ownCode) {
        this.ownCode = ownCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CommissionOrderAggregationDetailVo> getAggregation() {
        return aggregation;
    }

    public void setAggregation(List<CommissionOrderAggregationDetailVo> aggregation) {
        this.aggregation = aggregation;
    }


    /**
     * As a non-static inner class, each instance is bound to an enclosing
     * ListCommissionOrderYesV20detailBean, so code outside the outer class must create one with
     * outer.new CommissionOrderAggregationDetailVo().
     */
    public class CommissionOrderAggregationDetailVo {

        private String remark;
        private String mailno;
        /**
         * commissionMoney and createTime are plain strings; nothing here parses or formats them.
         */
        private String commissionMoney;
        private String expressIconUrl;
        private String createTime;

        public String getCommissionMoney() {
            return commissionMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpressIconUrl() {
            return expressIconUrl;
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

        public void setExpressIconUrl(String expressIconUrl) {
            this.expressIconUrl = expressIconUrl;
        }

        public void setMailno(String mailno) {
            this.mailno = mailno;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
