/*
 * Query body looking up a parcel by its waybill number.
 */
package com.sf.api.bean;

public class QueryExpressBean {
    public String mailNo;//运单号
}
