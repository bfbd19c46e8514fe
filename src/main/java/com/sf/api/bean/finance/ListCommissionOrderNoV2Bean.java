/*
 * Holds one network's commission statement: contact and network text fields, a yearMonth string
 * and a list of AggregationDTO rows, each row a set of String amounts and commissions for one
 * date. Every accessor stores or returns its value unchanged, and the list is kept by reference.
 * No method sums the rows, so totalCommission in a row is whatever was set and is not checked
 * against sendCommission, incomeCommission and manualCommission.
 */
package com.sf.api.bean.finance;

import java.io.Serializable;
import java.util.List;

public class ListCommissionOrderNoV2Bean {

    private String contact;
    private String networkName;
    private String networkId;
    private String ownCode;
    private String contactMobile;
    /**
     * Kept as a String; no format is enforced, and nothing checks that row dates fall inside it.
     */
    private String yearMonth;
    /**
     * Null until set; setAggregation keeps the caller's list, so later changes to that list show
     * in getAggregation.
     */
    private List<AggregationDTO> aggregation;

    public List<AggregationDTO> getAggregation() {
        return aggregation;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getOwnCode() {
        return ownCode;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setAggregation(List<AggregationDTO> aggregation) {
        this.aggregation = aggregation;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setOwnCode(String ownCode) {
        this.ownCode = ownCode;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * Static, so rows can be built without an enclosing bean. Only this nested class is
     * Serializable; the outer bean is not, so Java serialization of a whole bean throws
     * NotSerializableException while single rows serialize.
     */
    public static class AggregationDTO implements Serializable {

        /**
         * With no serialVersionUID declared, the JVM derives one from the class shape. Adding,
         * removing or renaming a field therefore makes earlier serialized rows fail to read with
         * InvalidClassException.
         */
        private String date;
        private String sendAmount;
        private String incomeAmount;
        private String manualAmount;
        private String sendPraiseAmount;
        private String incomePraiseAmount;
        private String sendCommission;
        private String incomeCommission;
        private String manualCommission;
        private String manualDeductionAmount;
        private String manualReissueAmount;
        /**
         * A String like the other amounts. With sendCommission "1.5", incomeCommission "2" and
         * manualCommission "0", a reader might expect "3.5", but this class stores whatever value
         * setTotalCommission gives.
         */
        private String totalCommission;

        public String getDate() {
            return date;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getIncomeCommission() {
            return incomeCommission;
        }

        public String getIncomePraiseAmount() {
            return incomePraiseAmount;
        }

        public String getManualAmount() {
            return manualAmount;
        }

        public String getManualCommission() {
            return manualCommission;
        }

        public String getManualDeductionAmount() {
            return manualDeductionAmount;
        }

        public String getManualReissueAmount() {
            return manualReissueAmount;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public String getSendCommission() {
            return sendCommission;
        }

        public String getSendPraiseAmount() {
            return sendPraiseAmount;
        }

        public String getTotalCommission() {
            return totalCommission;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setIncomeCommission(String incomeCommission) {
            this.incomeCommission = incomeCommission;
        }

        public void setIncomePraiseAmount(String incomePraiseAmount) {
            this.incomePraiseAmount = incomePraiseAmount;
        }

        public void setManualAmount(String manualAmount) {
            this.manualAmount = manualAmount;
        }

        public void setManualCommission(String manualCommission) {
            this.manualCommission = manualCommission;
        }

        public void setManualDeductionAmount(String manualDeductionAmount) {
            this.manualDeductionAmount = manualDeductionAmount;
        }

        public void setManualReissueAmount(String manualReissueAmount) {
            this.manualReissueAmount = manualReissueAmount;
        }

        public void setSendAmount(String sendAmount) {
            this.sendAmount = sendAmount;
        }

        public void setSendCommission(String sendCommission) {
            this.sendCommission = sendCommission;
        }

        public void setSendPraiseAmount(String sendPraiseAmount) {
            this.sendPraiseAmount = sendPraiseAmount;
        }

        public void setTotalCommission(String totalCommission) {
            this.totalCommission = totalCommission;
        }
    }
}
