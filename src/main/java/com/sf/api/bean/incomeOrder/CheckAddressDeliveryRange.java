/*
 * Pairs one srcAddressId with many destAddressIds so they can be checked in a single request.
 */
package com.sf.api.bean.incomeOrder;

public class CheckAddressDeliveryRange {

    public String srcAddressId;
    public String[] destAddressIds;
}
