/*
 * Holds a network's collection-fee withdrawal listing: network id and name, a total, a withdrawal
 * sum, and one ListDTO per withdrawal with its amounts, numbers, remark, creation time and status.
 * Amounts are kept as strings, so any arithmetic needs parsing by the caller.
 */
package com.sf.api.bean.finance;

import java.util.List;

/**
 * description : 揽件费
 */
public class CollectionFeeWithdrawListBean {
    /**
     * Null until set. getList returns this same list rather than a copy, so changes made through
     * the returned list change this bean.
     */
    private List<CollectionFeeWithdrawListBean.ListDTO> list;
    private String networkId;
    private String networkName;
    private String total;
    private String withdrawalSum;

    public List<ListDTO> getList() {
        return list;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getTotal() {
        return total;
    }

    public String getWithdrawalSum() {
        return withdrawalSum;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWithdrawalSum(String withdrawalSum) {
        this.withdrawalSum = withdrawalSum;
    }

    /**
     * One withdrawal record, with the requested amount and the actual amount kept in separate
     * fields.
     */
    public static class ListDTO {
        private String actualMoney;
        private String createTime;
        private String refundNo;
        private String remark;
        private String withdrawalMoney;
        private String withdrawalNo;

        /**
         * A boxed Integer, so it can be null when the value is absent. Unboxing it to int in that
         * case throws NullPointerException.
         */
        private Integer withdrawalStatus;

        public String getActualMoney() {
            return actualMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getWithdrawalMoney() {
            return withdrawalMoney;
        }

        public String getWithdrawalNo() {
            return withdrawalNo;
        }

        public Integer getWithdrawalStatus() {
            return withdrawalStatus;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setWithdrawalMoney(String withdrawalMoney) {
            this.withdrawalMoney = withdrawalMoney;
        }

        public void setWithdrawalNo(String withdrawalNo) {
            this.withdrawalNo = withdrawalNo;
        }

        public void setWithdrawalStatus(Integer withdrawalStatus) {
            this.withdrawalStatus = withdrawalStatus;
        }
    }
}
