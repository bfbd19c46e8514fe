/*
 * One fee entry looked up by waybill number: fee amount, creation and submission times, carrier
 * icon and id, fee status, transaction type and a withdrawable flag. Every field is a String,
 * including the status and flag codes, and each has a plain getter and setter.
 */
package com.sf.api.bean.finance;

public class GetfeeListByMailnoBean {
      private String commission; //手续费
    private String   createTime; // 创建时间
    private String expressIcon;// 快递公司logo地址
    private String  expressId;// 快递公司id
    /**
     * A String code, so compare it as text, for example "2".equals(getFeeStatus()) for an abnormal
     * fee, rather than parsing it.
     */
    private String  feeStatus;// 异常状态 1正常 2异常
    private String  mailno;// 运单号
    private String submissionTime; // 提交时间
    private String tranType; // 交易类型
    /**
     * A String flag. A check such as "1".equals(getWithdrawalable()) treats both "0" and an absent
     * null value as not withdrawable.
     */
    private String   withdrawalable; // 能否提现 1能提现 0不能提现

    public String getCommission() {
        return commission;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressIcon() {
        return expressIcon;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public String getMailno() {
        return mailno;
    }

    public String getSubmissionTime() {
        return submissionTime;
    }

    public String getTranType() {
        return tranType;
    }

    public String getWithdrawalable() {
        return withdrawalable;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressIcon(String expressIcon) {
        this.expressIcon = expressIcon;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setFeeStatus(String feeStatus) {
        this.feeStatus = feeStatus;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public void setSubmissionTime(String submissionTime) {
        this.submissionTime = submissionTime;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setWithdrawalable(String withdrawalable) {
        this.withdrawalable = withdrawalable;
    }
}
