/*
 * Carries the order IDs to hand over and the target network ID.
 */
package com.sf.api.bean.sendOrder;

public class HandoverNetwork {

    public String[] orderIds;
    public String networkId;
}
