/*
 * Upload body for one or more send orders: the outer fields give the shared contact, door time
 * window, express company and network, and incomeOrderList holds one Body per destination with its
 * own contact, cargo and fee options.
 */
package com.sf.api.bean.incomeOrder;

import java.util.List;

public class UploadSendInputData {

    public String jcontact;
    public String jmobile;
    public String jprovince;
    public String jcity;

    public String jcounty;
    public String jaddress;
    public String orderType;

    public String[] batchOrderIds;
    public String startDoorTime;
    public String endDoorTime;
    public String goodsImages;
    public String expressName;
    public String expressType;
    public String networkId;
    public String networkName;
    public String remark;

    public String expressId;
    public String jid;

    public String expressCode;
    public String expressIcon;
    public String expressTypeName;
    public String payMethod;

    public List<Body> incomeOrderList;
    public String srcCountyId;
    public String jdel;

    public static class Body {

        public String destCountyId;
        public String dragThings;
        /**
         * The packing and declared-value fields are boxed and may be null, while amount,
         * cargoTotalWeight and fresh are primitives that default to 0 or false.
         */
        public Double packingFeeLimit;
        public Double packing;
        public String isSupportFresh;
        public Double valuationDeclareFee;
        public String signBillReturnType;
        public double amount;
        public double cargoTotalWeight;
        public boolean fresh;

        public String dcontact;
        public String dmobile;
        public String dprovince;
        public String dcity;
        public String dcounty;
        public String daddress;
        public String id;
        /**
         * Uses MaterialDetailBean, so materials in this list are equal whenever their ids match.
         */
        public List<MaterialDetailBean> materialDetailList;
    }
}
