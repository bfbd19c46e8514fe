/*
 * Holds a signing record's id, signType and signingStatus as ints with plain accessors; an unset
 * value reads as 0, and no meanings are given here for the codes.
 */
package com.sf.api.bean.finance;

public class UsersYijiayiStatusBean {
    private int signingStatus;
    private int signType;
    private int id;

    public int getId() {
        return id;
    }

    public int getSignType() {
        return signType;
    }

    public int getSigningStatus() {
        return signingStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSigningStatus(int signingStatus) {
        this.signingStatus = signingStatus;
    }
}
