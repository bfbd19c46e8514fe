/*
 * Gathers one order's shipping details: express company, goods images, amount, weight, declared
 * value, payment method, parcel count and packaging materials.
 */
package com.sf.api.bean.incomeOrder;

import java.util.List;

public class CollectInfo {

    public String expressTypeName;
    public String expressName;
    public String expressType;
    public Long expressId;
    public String goodsImages;
    public double amount;
    public String remark;
    public List<SFMaterialDetail> materialDetailList;
    public String custid;
    public double cargoTotalWeight;
    public String dragThings;
    public double valuationDeclareFee;
    public String orderId;
    public String signBillReturnType;
    /**
     * payMethod and parcelQuantity are boxed and stay null when unset, unlike amount and
     * cargoTotalWeight, which default to 0.
     */
    public Integer payMethod;
    public Integer parcelQuantity;
    public boolean fresh;
    public String expressCode;


    /**
     * Every field here, including num and the sizes, is text, unlike MaterialDetailBean, which
     * keeps num as an int.
     */
    public class SFMaterialDetail {

        public String materialCode;
        public String status;
        public String width;
        public String length;
        public String num;
        public String packClassifyId;
        public String packPlanList;
        public String height;
        public String id;
        public String materialFullName;
        public String materialAbbrName;
        public String expressCode;
    }
}
