/*
 * Request fields carrying a command code, ID card and order ID.
 */
package com.sf.api.bean;

public class CheckSecretKey {
    public String commandCode;
    public String idCard;
    public String orderId;
}
