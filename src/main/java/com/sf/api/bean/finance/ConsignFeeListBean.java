/*
 * Holds one network's consignment-fee listing for a month: network identity, contact, total fee,
 * and one aggregation row per courier. Rows can be narrowed with isSatisfyFilter, which matches
 * the start of a courier's phone or name. The nested Body holds the query fields.
 */
package com.sf.api.bean.finance;

import android.text.TextUtils;

import java.util.List;

/**
 * 寄件费列表
 */
public class ConsignFeeListBean {

    /**
     * Null until set. The getter returns this list itself, so filtering it in place changes the
     * bean's own data.
     */
    private List<ConsignFeeOrderAggregationVo> aggregation;//雇员列表
    private String contact;
    private String contactMobile;
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    private long networkId;//客户代码
    private String networkName;//客户名称
    private String ownCode;//网点代码
    private String totalFeeMoney;//总寄件费
    private String yearMonth;//年月

    public List<ConsignFeeOrderAggregationVo> getAggregation() {
        return aggregation;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public long getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getOwnCode() {
        return ownCode;
    }

    public String getTotalFeeMoney() {
        return totalFeeMoney;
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

    public void setTotalFeeMoney(String totalFeeMoney) {
        this.totalFeeMoney = totalFeeMoney;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public static class ConsignFeeOrderAggregationVo {

        private String courierName;//用户姓名
        private String courierPhoneNum; //用户手机号
        private long courierUserId;//用户代码
        private String dateTime; //时间
        private String expressIconUrl;
        private String expressId;//快递员工号
        private String expressName;
        private String feeMoney; //总寄件费用

        public String getCourierName() {
            return courierName;
        }

        public String getCourierPhoneNum() {
            return courierPhoneNum;
        }

        public long getCourierUserId() {
            return courierUserId;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getExpressIconUrl() {
            return expressIconUrl;
        }

        public String getExpressId() {
            return expressId;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getFeeMoney() {
            return feeMoney;
        }

        /**
         * Tests the phone first, then the name, skipping whichever is null or empty, with a
         * case-sensitive prefix match. For example, filter "138" matches phone "13800001111". An
         * empty filter matches any row with a non-empty phone or name, since startsWith("") is
         * true. A row with both fields empty never matches. A null filter throws
         * NullPointerException once a non-empty field is tested.
         */
        public boolean isSatisfyFilter(String filter) {
            if (!TextUtils.isEmpty(courierPhoneNum)) {
                if (courierPhoneNum.startsWith(filter)) return true;
            }
            if (!TextUtils.isEmpty(courierName)) {
                if (courierName.startsWith(filter)) return true;
            }
            return false;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }

        public void setCourierPhoneNum(String courierPhoneNum) {
            this.courierPhoneNum = courierPhoneNum;
        }

        public void setCourierUserId(long courierUserId) {
            this.courierUserId = courierUserId;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setExpressIconUrl(String expressIconUrl) {
            this.expressIconUrl = expressIconUrl;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setFeeMoney(String feeMoney) {
            this.feeMoney = feeMoney;
        }
    }

    /**
     * Every field is a String, including the numeric codes, so callers pass them as text such as
     * "1".
     */
    public static class Body {
        public String dateTime;
        public String feeType;// 快递费类型 消费者 = 1，集中寄件 = 2，分值 = 3，收件费= 5
        public String mobile;// 快递员电话(模糊搜索)
        public String statisticsType;//填充0
    }

}
