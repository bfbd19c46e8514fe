/*
 * Daily commission summary with read-only string fields and a mutable checked flag.
 */
package com.sf.api.bean.finance;

/**
 * 可提现的佣金（按日汇总）
 */
public class CommissionWithdrawBean {

    private String date;
    /**
     * All ids are held in one string, not a list; nothing in this class splits them.
     */
    private String ids;
    private String totalNum;
    private String totalCommission;
    private boolean checked;

    public String getDate() {
        return date;
    }

    public String getIds() {
        return ids;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
