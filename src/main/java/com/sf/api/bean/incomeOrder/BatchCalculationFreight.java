/*
 * Request carries shared fields such as srcAddressId and the company, plus a list of Body entries,
 * one per destAddressId; the outer class holds the freight and total amount for one destination.
 */
package com.sf.api.bean.incomeOrder;

import java.util.List;

public class BatchCalculationFreight {

    public String destAddressId;
    public double freightAmount;
    public double totalAmount;


    public static class Request {

        public String customerCode;
        public String networkId;
        public String srcAddressId;
        public int logisticsCompanyId;
        public String logisticsCompanyCode;
        public String productId;
        public String dragThings;
        public List<Body> freightProductDTOList;


    }

    public static class Body {

        public String destAddressId;
        /**
         * valuationDeclareFee is a boxed Double that may be null, while weight is a primitive that
         * defaults to 0.
         */
        public Double valuationDeclareFee;
        public boolean fresh;
        public double weight;
        public String signBillReturnType;
        public String dragThings;
        public List<MaterialDetailBean> materialDetailList;
    }
}
