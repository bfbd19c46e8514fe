/*
 * Read-only bank card entry; bankDefault is an int here, unlike the string flag in
 * AddBankCardBody, and reads 0 when unset.
 */
package com.sf.api.bean.finance;

/**
 * 银行卡
 */
public class GetBankCardListBean {

    private String id;
    private String bankName;
    private String bankNo;
    private String imgUrl;
    private int bankDefault;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getBankDefault() {
        return bankDefault;
    }
}
