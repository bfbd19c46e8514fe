/*
 * Request body pairing one ID card number with several order IDs.
 */
package com.sf.api.bean;

public class CheckIDCard {
    public String[] orderId;
    public String cardId;
}
