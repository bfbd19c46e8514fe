/*
 * Request body for binding a bank card: holder name, card number and a default-card flag passed as
 * a string.
 */
package com.sf.api.bean.finance;

/**
 * 绑定银行卡
 */
public class AddBankCardBody {

    public String name;
    public String bankNo;
    public String bankDefault;

    public AddBankCardBody(String name, String bankNo, String bankDefault) {
        this.name = name;
        this.bankNo = bankNo;
        this.bankDefault = bankDefault;
    }
}
