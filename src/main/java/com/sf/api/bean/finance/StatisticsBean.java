/*
 * Carries a settlement statistics result for one network outlet and month, and the request that
 * asks for it. The outer bean holds the outlet's contact, names and codes, plus a list of
 * ConsignFeeOrderAggregationVo rows that each give a date with income and send amounts as long
 * values. Body is the query side: yearMonth and statisticsType are both strings, so the type goes
 * out as the text "1" or "2".
 */
package com.sf.api.bean.finance;

import java.util.List;

/**
 * 结算-统计
 */
public class StatisticsBean {
    /**
     * One row per date; it is null when nothing has set it, so callers must check before
     * iterating.
     */
    private List<ConsignFeeOrderAggregationVo> aggregation;
    //联系人
    private String contact;
    //联系人电话
    private String contactMobile;
    //网点id
    private long networkId;
    //网点名称
    private String networkName;
    //业务员顺丰工号
    private String ownCode;
    //年月
    private String yearMonth;


    public List<ConsignFeeOrderAggregationVo> getAggregation() {
        return aggregation;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    /**
     * This is a primitive long, so an unset network id reads as 0 rather than null.
     */
    public long getNetworkId() {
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

    public void setAggregation(List<ConsignFeeOrderAggregationVo> aggregation) {
        this.aggregation = aggregation;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setNetworkId(long networkId) {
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


    public static class Body {
        //查询年月格式 yyyyMM
        public String yearMonth;
        //1（年）  2（月）
        public String statisticsType;
    }

    /**
     * Amounts are whole long numbers, and no format is enforced on date here.
     */
    public static class ConsignFeeOrderAggregationVo {
        private String date;
        private long incomeAmount;
        private long sendAmount;

        public String getDate() {
            return date;
        }

        public long getIncomeAmount() {
            return incomeAmount;
        }

        public long getSendAmount() {
            return sendAmount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIncomeAmount(long incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setSendAmount(long sendAmount) {
            this.sendAmount = sendAmount;
        }
    }
}
