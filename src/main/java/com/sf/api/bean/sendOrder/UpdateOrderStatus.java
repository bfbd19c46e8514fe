/*
 * Carries only the id of the order whose status is changed.
 */
package com.sf.api.bean.sendOrder;

public class UpdateOrderStatus {
    public String orderId;

}
