/*
 * Request asks about several destAddressIds at once; the outer fields describe a single
 * destAddressId.
 */
package com.sf.api.bean.incomeOrder;

public class CheckAddedValue {
    public static class Request {

        public String productId;
        public String logisticsCompanyId;
        public String networkId;
        public String[] destAddressIds;

    }

    public String destAddressId;
    public String supportFresh;
    public Double packingFeeLimit;
    public boolean forcePacking;
}
