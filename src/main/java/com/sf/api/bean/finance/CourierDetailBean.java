/*
 * Holds one courier's fee detail for a settlement month: courier name and phone, network id, name
 * and code, and one ConsignFeeOrderAggregationVo per waybill. The nested Body carries the paged
 * query, with courier id, waybill number, fee type and page fields. All fields sit behind plain
 * getters and setters, with no logic beyond storing values.
 */
package com.sf.api.bean.finance;

import java.util.List;

public class CourierDetailBean {

    /**
     * Null until set. The getter returns this list itself, not a copy.
     */
    private   List<ConsignFeeOrderAggregationVo> aggregation ; //发件费快递费详单信息数组
    private   String contact ; //快递员姓名
    private   String contactMobile ; //快递员电话
    /**
     * A primitive long, so a missing network id reads as 0.
     */
    private   long   networkId ; //快递员网点id
    private   String   networkName ; //快递员网点名
    private   String   ownCode ; //快递员网点代码
    private   String   yearMonth ; //结算时间月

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

    /**
     * Shares its simple name with the row class nested in ConsignFeeListBean but is a separate
     * type with more fields, including waybill number, status and times. Code that handles both
     * must name the outer class to pick the right one.
     */
    public static class ConsignFeeOrderAggregationVo {
        private   String courierMobile ; //寄件人姓名/电话
        private   String courierName ; //寄件人姓名/电话
        /**
         * A primitive long, so an absent id reads as 0 and cannot be told apart from a real 0.
         */
        private   long   courierUserId  ; //员工号
        private   String  createTime; //创建时间
        private   String dateTime ; //结算时间
        /**
         * A primitive int, so a missing flag reads as 0. Its getter is getException, which returns
         * this int and has nothing to do with Java exceptions.
         */
        private   int   exception ; //异常标志
        private   String  expressIconUrl ; //快递公司logo
        private   String  expressId; //快递公司id
        private   String expressName ;  //快递公司名称
        private   String feeMoney ; //收件费
        private   String  mailno; //运单号
        /**
         * The numeric code is kept alongside statusDesc, so code can branch on the number and show
         * the text.
         */
        private   int   status ; //状态
        private   String statusDesc ; //状态

        private   String updateTime ; //最后更新时间

        public String getCourierMobile() {
            return courierMobile;
        }

        public String getCourierName() {
            return courierName;
        }

        public long getCourierUserId() {
            return courierUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getException() {
            return exception;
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

        public String getMailno() {
            return mailno;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCourierMobile(String courierMobile) {
            this.courierMobile = courierMobile;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }

        public void setCourierUserId(long courierUserId) {
            this.courierUserId = courierUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setException(int exception) {
            this.exception = exception;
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

        public void setMailno(String mailno) {
            this.mailno = mailno;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Paging values are longs, and courierUserId is 0 until set. The other fields stay null unless
     * assigned.
     */
    public static class Body {
        public String dateTime;
        public String feeType;
        public String mailno;
        public String mobile;
        public long courierUserId;
        public long pageNum;
        public long pageSize;
        public String statisticsType;
    }
}
