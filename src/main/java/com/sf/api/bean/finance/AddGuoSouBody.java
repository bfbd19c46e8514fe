/*
 * Request body carrying name, phone, ID card number and address, each set once by the constructor.
 */
package com.sf.api.bean.finance;

/**
 * 绑定国搜
 */
public class AddGuoSouBody {

    public String name;
    public String phone;
    public String idCard;
    public String address;

    public AddGuoSouBody(String name, String phone, String idCard, String address) {
        this.name = name;
        this.phone = phone;
        this.idCard = idCard;
        this.address = address;
    }
}
