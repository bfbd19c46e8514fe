/*
 * Holds one waybill's express company, recipient contact, address, phone and take code as plain
 * strings.
 */
package com.sf.api.bean.sendOrder;

public class QueryExpressData {
    public String waybill;
    public String expressName;
    public String expressIcon;
    public String expressId;
    public String contact;
    public String address;
    public String tel;
    public String takeCode;
    public String expressCode;
}
