/*
 * Carries the order IDs to confirm together with an int type code.
 */
package com.sf.api.bean.sendOrder;

public class ConfirmReadyInput {
    public String[] orderIds;
    public int type;
}
