/*
 * A Serializable set of parcel parameters for a fee calculation, with a nested Result that holds
 * the returned valuationFee.
 */
package com.sf.api.bean.incomeOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CalculateProductAndServiceFee implements Serializable {

    public int logisticsCompanyId;
    public String destAddressId;
    public boolean fresh;
    public double valuationDeclareFee;
    public double weight;
    public String productId;
    public String signBillReturnType;
    public String dragThings;
    public String networkId;
    public String orderId;
    public String srcAddressId;
    /**
     * Starts as an empty list, so materials can be added without a null check unless the field is
     * reassigned.
     */
    public List<MaterialDetailBean> materialDetailList = new ArrayList<>();

    public class Result {

        public double valuationFee;
    }
}
