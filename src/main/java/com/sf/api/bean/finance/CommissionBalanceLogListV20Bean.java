/*
 * Balance log entry with read-only string fields plus a checked flag.
 */
package com.sf.api.bean.finance;

/**
 * 揽件费余额记录
 */
public class CommissionBalanceLogListV20Bean {

    private String id;
    private String mailNo;
    private String money;
    private String createTime;
    /**
     * The only mutable field; it starts false and changes only through setChecked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getMailNo() {
        return mailNo;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
