/*
 * Describes one account transaction record and, in Body, the paged query that fetches such records
 * by date range, record types and account type.
 */
package com.sf.api.bean.finance;

import java.io.Serializable;

public class YbDetailsBean implements Serializable {
    public static class Body {
        public String beginDate;
        public String endDate;
        public Integer pageNum;
        public Integer pageSize;
        public String[] recordType;
        //201  余额账户 202  营业账户
        public long accountType;


        /**
         * Copies each field from cloneBody into this Body. Afterwards both share the same
         * recordType array, so changing an element through either one shows in both. A null
         * cloneBody throws NullPointerException.
         */
        public void clone(Body cloneBody){
            this.beginDate=cloneBody.beginDate;
            this.endDate=cloneBody.endDate;
            this.pageNum=cloneBody.pageNum;
            this.pageSize=cloneBody.pageSize;
            this.recordType=cloneBody.recordType;
            this.accountType=cloneBody.accountType;
        }
    }

    // 运单号
    public String associatedOrder;
    // 业务单号
    public String businessOrderNo;
    // 交易类型编码
    public int detailType;
    // 账单明细备注
    public String tranRemark;
    // 交易时间
    public String tranTime;
    // 交易金额
    public double tranTotalAmount;
    // 交易类型
    public String tranTypeExplain;
    // 账户类型
    public int accountType;

}
