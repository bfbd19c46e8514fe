/*
 * Holds the details of one order as a mutable bean. Each property is a private field with a getter
 * and a setter that store and return it unchanged, with no validation or copying. Three methods
 * derive values instead of returning a field: getExpressIconUrl passes a non-empty expressIcon to
 * ExpressLogos.resolveImageUrl and otherwise yields an empty string, getPayMethodText turns
 * payMethod and orderType into a display label, and isSF tests expressCode. The derived methods
 * read the fields at call time, so setters may run in any order before them. Two nested classes
 * with no members type the cellStyleMap and params fields.
 */
package com.sf.api.bean.incomeOrder;

import app.util.ExpressLogos;

import android.text.TextUtils;

import java.util.List;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every int and double
 * field at 0 and needDyPay at false. Every String, Object, List, Long and nested-type field stays
 * null until a setter runs, so callers of string getters should expect null, not an empty string,
 * for anything never set.
 */
public class CollectDetailsBean {

    /**
     * String flags such as this one, delFlag and hasParentNetwork are stored as raw text; no
     * method in the class parses them, compares them or limits them to a fixed set of values.
     */
    private String abNormalFlag;
    /**
     * Primitive int ids like this one cannot be null: a value that was never set reads as 0, which
     * a caller cannot tell apart from an id that really is 0.
     */
    private int acceptSendId;
    /**
     * The double fields hold binary floating-point values, so decimal amounts may not be exact;
     * for example 0.1 + 0.2 yields 0.30000000000000004, so sums of these fields need rounding
     * before they are shown or compared.
     */
    private double amount;
    /**
     * Time values such as this one, createTime and endTime are plain Strings; the class never
     * parses or orders them, so their format is whatever the setter was given.
     */
    private String beginTime;
    private int businessType;
    private double cargoTotalWeight;
    /**
     * Typed as the nested CellStyleMapDTO, which declares no members, so this field holds either
     * null or an object that carries no data.
     */
    private CellStyleMapDTO cellStyleMap;
    private String createBy;
    private int createByUserId;
    private String createTime;
    private String currentDay;
    private int currentNetworkId;
    private String custid;
    private String custidType;
    private String daddress;
    private String dataScope;
    private String dcity;
    private int dcityId;
    private String dcompany;
    private String dcontact;
    private String dcounty;
    private int dcountyId;
    private String delFlag;
    private String deptAncestors;
    private int deptId;
    /**
     * The List<?> fields keep an unknown element type: callers can read elements only as Object
     * and cannot add anything but null without an unchecked cast. Their getters and setters pass
     * the same list reference in and out, so a change made through a reference held elsewhere
     * shows up in the bean.
     */
    private List<?> deptIds;
    private String deptName;
    private String destAddressId;
    private String destCityCode;
    private int destCountyId;
    private String destMobile;
    private int destProvinceId;
    private double discountFreight;
    private String dmobile;
    private String dprovince;
    private int dprovinceId;
    private String dragThings;
    private String dtel;
    private String encId;
    private String endCreateTime;
    /**
     * Declared as Object rather than String, as are fresh, parentNetwork, sendOutTime and
     * startDoorTime, so a caller must check the runtime type before casting; casting to the wrong
     * type throws ClassCastException.
     */
    private Object endDoorTime;
    private String endSentOutTime;
    private String endTime;
    private int evaluateStatus;
    private String excelName;
    private String exportOrderIds;
    /**
     * Read by isSF, which matches only the exact, case-sensitive text "SF"; a null or lower-case
     * value counts as not matching.
     */
    private String expressCode;
    /**
     * Raw icon value as set; getExpressIcon returns it unchanged, while getExpressIconUrl converts
     * it.
     */
    private String expressIcon;
    private int expressId;
    private String expressName;
    private String expressType;
    private String expressTypeName;
    private int forceIdx;
    private double freightAmount;
    private Object fresh;
    private double freshFee;
    private String goodsImages;
    private String hasParentNetwork;
    private int hasPassed;
    private String id;
    private int incomePublicMoneyPayment;
    private String invoiceNumber;
    private String jaddress;
    private String jcity;
    private int jcityId;
    private String jcompany;
    private String jcontact;
    private String jcounty;
    private int jcountyId;
    private String jmobile;
    private String jprovince;
    private int jprovinceId;
    private String jtel;
    private String keyword;
    private String mailno;
    private List<?> materialDetailList;
    private int meterageWeightQty;
    private String networkAddress;
    private String networkAncestors;
    private String networkCityName;
    private String networkDistrictName;
    private int networkId;
    private List<?> networkIdList;
    private String networkJobNo;
    private String networkMobile;
    private String networkName;
    private String networkPeriodTime;
    private String networkProvinceName;
    private String networkProxyNo;
    private int offLinePaid;
    private int oneself;
    private String operateLanshouNickName;
    private String operateLanshouPhoneNumber;
    private String operateLanshouUserName;
    private int operateNetworkId;
    private String operateNetworkName;
    private String orderChannel;
    private String orderId;
    private List<?> orderIds;
    /**
     * Unlike orderType, this state code is not read by any method in the class; its getter returns
     * it exactly as stored.
     */
    private int orderState;
    /**
     * Read by getPayMethodText only when payMethod is 3, and there only the values 70 and 80
     * select a label of their own.
     */
    private int orderType;
    private String ownCode;
    private double packing;
    /**
     * Typed as the member-less nested ParamsDTO, so it holds either null or an object with no
     * data.
     */
    private ParamsDTO params;
    private int parcelQuantity;
    private Object parentNetwork;
    private int parentNetworkId;
    private String payChannel;
    /**
     * Drives getPayMethodText: values 1 and 2 each pick a fixed label, 3 depends on orderType, and
     * every other value, including the default 0 of an unset field, falls through to the last
     * label.
     */
    private int payMethod;
    private String payStatus;
    private String periodTime;
    private String phone;
    private int priceValuation;
    private int printNum;
    private int printState;
    private String proxyLevel;
    /**
     * The only boxed id: unlike the int ids it can be null. Assigning the getter's result to a
     * long unboxes it and throws NullPointerException when the field was never set.
     */
    private Long proxyNetworkId;
    private String proxyNetworkName;
    private List<?> recipientInfoExcleList;
    private String remark;
    private String searchValue;
    private String sendIdCard;
    private Object sendOutTime;
    private String sendSex;
    private double signBillReturnFee;
    private String signBillReturnName;
    private String signBillReturnType;
    private int sortRule;
    private String srcCityCode;
    private int srcCountyId;
    private String srcMobile;
    private String startCreateTime;
    private Object startDoorTime;
    private String startSentOutTime;
    private String statusName;
    private String syncSFReceiveFlag;
    private String thirdOrderId;
    private int turnOrderType;
    private String updateBy;
    private int updateByUserId;
    private String updateTime;
    private int userId;
    private String userName;
    private String userType;
    private double valuationDeclareFee;
    private double valuationFee;
    private int valueAdded;
    private String whyMsg;
    /**
     * Primitive boolean, so an unset value reads as false; its accessors use the isX/setX naming
     * for booleans rather than getX.
     */
    private boolean needDyPay;

    public boolean isNeedDyPay() {
        return needDyPay;
    }

    public void setNeedDyPay(boolean needDyPay) {
        this.needDyPay = needDyPay;
    }

    public String getAbNormalFlag() {
        return abNormalFlag;
    }

    public int getAcceptSendId() {
        return acceptSendId;
    }

    public double getAmount() {
        return amount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getBusinessType() {
        return businessType;
    }

    public double getCargoTotalWeight() {
        return cargoTotalWeight;
    }

    /**
     * Returns the stored reference, not a copy, so the result is null when no value was set.
     */
    public CellStyleMapDTO getCellStyleMap() {
        return cellStyleMap;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getCreateByUserId() {
        return createByUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public int getCurrentNetworkId() {
        return currentNetworkId;
    }

    public String getCustid() {
        return custid;
    }

    public String getCustidType() {
        return custidType;
    }

    public String getDaddress() {
        return daddress;
    }

    public String getDataScope() {
        return dataScope;
    }

    public String getDcity() {
        return dcity;
    }

    public int getDcityId() {
        return dcityId;
    }

    public String getDcompany() {
        return dcompany;
    }

    public String getDcontact() {
        return dcontact;
    }

    public String getDcounty() {
        return dcounty;
    }

    public int getDcountyId() {
        return dcountyId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeptAncestors() {
        return deptAncestors;
    }

    public int getDeptId() {
        return deptId;
    }

    /**
     * Returns the held list itself: a caller that modifies it changes this bean's state too. The
     * result is null if setDeptIds was never called.
     */
    public List<?> getDeptIds() {
        return deptIds;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDestAddressId() {
        return destAddressId;
    }

    public String getDestCityCode() {
        return destCityCode;
    }

    public int getDestCountyId() {
        return destCountyId;
    }

    public String getDestMobile() {
        return destMobile;
    }

    public int getDestProvinceId() {
        return destProvinceId;
    }

    public double getDiscountFreight() {
        return discountFreight;
    }

    public String getDmobile() {
        return dmobile;
    }

    public String getDprovince() {
        return dprovince;
    }

    public int getDprovinceId() {
        return dprovinceId;
    }

    public String getDragThings() {
        return dragThings;
    }

    public String getDtel() {
        return dtel;
    }

    public String getEncId() {
        return encId;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    /**
     * Returns an Object with no fixed type, so the caller must use an instanceof check before
     * interpreting it.
     */
    public Object getEndDoorTime() {
        return endDoorTime;
    }

    public String getEndSentOutTime() {
        return endSentOutTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public String getExcelName() {
        return excelName;
    }

    public String getExportOrderIds() {
        return exportOrderIds;
    }

    public String getExpressCode() {
        return expressCode;
    }

    /**
     * Returns the raw value with no conversion; use getExpressIconUrl when an image address is
     * needed.
     */
    public String getExpressIcon() {
        return expressIcon;
    }

    /**
     * Builds its result from expressIcon on each call rather than caching it, so a later
     * setExpressIcon is picked up by the next call.
     */
    public String getExpressIconUrl() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so neither reaches
        // resolveImageUrl. A string of only spaces is not empty and is passed on as it is.
        if (!TextUtils.isEmpty(expressIcon)) {
            return ExpressLogos.resolveImageUrl(expressIcon);
        } else {
            // Returning an empty string instead of null lets callers use the result without a null
            // check; for example, expressIcon null and expressIcon "" both give "".
            return "";
        }
    }

    public int getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getExpressTypeName() {
        return expressTypeName;
    }

    public int getForceIdx() {
        return forceIdx;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public Object getFresh() {
        return fresh;
    }

    public double getFreshFee() {
        return freshFee;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public String getHasParentNetwork() {
        return hasParentNetwork;
    }

    public int getHasPassed() {
        return hasPassed;
    }

    public String getId() {
        return id;
    }

    public int getIncomePublicMoneyPayment() {
        return incomePublicMoneyPayment;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getJaddress() {
        return jaddress;
    }

    public String getJcity() {
        return jcity;
    }

    public int getJcityId() {
        return jcityId;
    }

    public String getJcompany() {
        return jcompany;
    }

    public String getJcontact() {
        return jcontact;
    }

    public String getJcounty() {
        return jcounty;
    }

    public int getJcountyId() {
        return jcountyId;
    }

    public String getJmobile() {
        return jmobile;
    }

    public String getJprovince() {
        return jprovince;
    }

    public int getJprovinceId() {
        return jprovinceId;
    }

    public String getJtel() {
        return jtel;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMailno() {
        return mailno;
    }

    public List<?> getMaterialDetailList() {
        return materialDetailList;
    }

    public int getMeterageWeightQty() {
        return meterageWeightQty;
    }

    public String getNetworkAddress() {
        return networkAddress;
    }

    public String getNetworkAncestors() {
        return networkAncestors;
    }

    public String getNetworkCityName() {
        return networkCityName;
    }

    public String getNetworkDistrictName() {
        return networkDistrictName;
    }

    public int getNetworkId() {
        return networkId;
    }

    public List<?> getNetworkIdList() {
        return networkIdList;
    }

    public String getNetworkJobNo() {
        return networkJobNo;
    }

    public String getNetworkMobile() {
        return networkMobile;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPeriodTime() {
        return networkPeriodTime;
    }

    public String getNetworkProvinceName() {
        return networkProvinceName;
    }

    public String getNetworkProxyNo() {
        return networkProxyNo;
    }

    public int getOffLinePaid() {
        return offLinePaid;
    }

    public int getOneself() {
        return oneself;
    }

    public String getOperateLanshouNickName() {
        return operateLanshouNickName;
    }

    public String getOperateLanshouPhoneNumber() {
        return operateLanshouPhoneNumber;
    }

    public String getOperateLanshouUserName() {
        return operateLanshouUserName;
    }

    public int getOperateNetworkId() {
        return operateNetworkId;
    }

    public String getOperateNetworkName() {
        return operateNetworkName;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<?> getOrderIds() {
        return orderIds;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOwnCode() {
        return ownCode;
    }

    public double getPacking() {
        return packing;
    }

    /**
     * Returns the nested ParamsDTO reference as stored; that type has no getters of its own, so
     * nothing inside it can be read.
     */
    public ParamsDTO getParams() {
        return params;
    }

    public int getParcelQuantity() {
        return parcelQuantity;
    }

    public Object getParentNetwork() {
        return parentNetwork;
    }

    public int getParentNetworkId() {
        return parentNetworkId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Raw numeric code; getPayMethodText turns it into a label.
     */
    public int getPayMethod() {
        return payMethod;
    }
    //1.payMethod == 1：寄付现结
    //2.payMethod == 2：到付件
    //3.orderType 为 70 或 80，且 payMethod == 3：驿收发
    //       其他情况：寄付月结


    public String getPayMethodText() {
        // The checks run in this order, so payMethod 1 or 2 wins whatever orderType holds; for
        // example, payMethod 2 with orderType 70 still gives 到付件.
        if(payMethod == 1) {
            return "寄付现结";
        } else if (payMethod == 2) {
            return "到付件";
        } else if (("70".equals(orderType + "") ||  "80".equals(orderType + "")) && (payMethod == 3)) {
            return "驿收发";
        } else {
            // Catch-all branch: any case other than payMethod 1, payMethod 2, or payMethod 3 with
            // orderType 70 or 80 lands here. That includes 0 from an unset field, payMethod 4, and
            // payMethod 3 with any other orderType.
            return "寄付月结";
        }
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public String getPhone() {
        return phone;
    }

    public int getPriceValuation() {
        return priceValuation;
    }

    public int getPrintNum() {
        return printNum;
    }

    public int getPrintState() {
        return printState;
    }

    public String getProxyLevel() {
        return proxyLevel;
    }

    /**
     * Returns the boxed value, which is null when unset; compare it with equals, or unbox it only
     * after a null check.
     */
    public Long getProxyNetworkId() {
        return proxyNetworkId;
    }

    public String getProxyNetworkName() {
        return proxyNetworkName;
    }

    public List<?> getRecipientInfoExcleList() {
        return recipientInfoExcleList;
    }

    public String getRemark() {
        return remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSendIdCard() {
        return sendIdCard;
    }

    /**
     * Returns an untyped Object, like getEndDoorTime, so check its runtime type before use.
     */
    public Object getSendOutTime() {
        return sendOutTime;
    }

    public String getSendSex() {
        return sendSex;
    }

    public double getSignBillReturnFee() {
        return signBillReturnFee;
    }

    public String getSignBillReturnName() {
        return signBillReturnName;
    }

    public String getSignBillReturnType() {
        return signBillReturnType;
    }

    public int getSortRule() {
        return sortRule;
    }

    public String getSrcCityCode() {
        return srcCityCode;
    }

    public int getSrcCountyId() {
        return srcCountyId;
    }

    public String getSrcMobile() {
        return srcMobile;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public Object getStartDoorTime() {
        return startDoorTime;
    }

    public String getStartSentOutTime() {
        return startSentOutTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSyncSFReceiveFlag() {
        return syncSFReceiveFlag;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public int getTurnOrderType() {
        return turnOrderType;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public int getUpdateByUserId() {
        return updateByUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public double getValuationDeclareFee() {
        return valuationDeclareFee;
    }

    public double getValuationFee() {
        return valuationFee;
    }

    public int getValueAdded() {
        return valueAdded;
    }

    public String getWhyMsg() {
        return whyMsg;
    }

    public void setAbNormalFlag(String abNormalFlag) {
        this.abNormalFlag = abNormalFlag;
    }

    public void setAcceptSendId(int acceptSendId) {
        this.acceptSendId = acceptSendId;
    }

    /**
     * Like every setter here, stores the value with no range check, so negative numbers, NaN or
     * infinity are kept as given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCargoTotalWeight(double cargoTotalWeight) {
        this.cargoTotalWeight = cargoTotalWeight;
    }

    public void setCellStyleMap(CellStyleMapDTO cellStyleMap) {
        this.cellStyleMap = cellStyleMap;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByUserId(int createByUserId) {
        this.createByUserId = createByUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setCurrentNetworkId(int currentNetworkId) {
        this.currentNetworkId = currentNetworkId;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public void setCustidType(String custidType) {
        this.custidType = custidType;
    }

    public void setDaddress(String daddress) {
        this.daddress = daddress;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setDcity(String dcity) {
        this.dcity = dcity;
    }

    public void setDcityId(int dcityId) {
        this.dcityId = dcityId;
    }

    public void setDcompany(String dcompany) {
        this.dcompany = dcompany;
    }

    public void setDcontact(String dcontact) {
        this.dcontact = dcontact;
    }

    public void setDcounty(String dcounty) {
        this.dcounty = dcounty;
    }

    public void setDcountyId(int dcountyId) {
        this.dcountyId = dcountyId;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeptAncestors(String deptAncestors) {
        this.deptAncestors = deptAncestors;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    /**
     * Keeps the given list reference without copying, so later changes the caller makes to that
     * list are visible through getDeptIds.
     */
    public void setDeptIds(List<?> deptIds) {
        this.deptIds = deptIds;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDestAddressId(String destAddressId) {
        this.destAddressId = destAddressId;
    }

    public void setDestCityCode(String destCityCode) {
        this.destCityCode = destCityCode;
    }

    public void setDestCountyId(int destCountyId) {
        this.destCountyId = destCountyId;
    }

    public void setDestMobile(String destMobile) {
        this.destMobile = destMobile;
    }

    public void setDestProvinceId(int destProvinceId) {
        this.destProvinceId = destProvinceId;
    }

    public void setDiscountFreight(double discountFreight) {
        this.discountFreight = discountFreight;
    }

    public void setDmobile(String dmobile) {
        this.dmobile = dmobile;
    }

    public void setDprovince(String dprovince) {
        this.dprovince = dprovince;
    }

    public void setDprovinceId(int dprovinceId) {
        this.dprovinceId = dprovinceId;
    }

    public void setDragThings(String dragThings) {
        this.dragThings = dragThings;
    }

    public void setDtel(String dtel) {
        this.dtel = dtel;
    }

    public void setEncId(String encId) {
        this.encId = encId;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setEndDoorTime(Object endDoorTime) {
        this.endDoorTime = endDoorTime;
    }

    public void setEndSentOutTime(String endSentOutTime) {
        this.endSentOutTime = endSentOutTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setExcelName(String excelName) {
        this.excelName = excelName;
    }

    public void setExportOrderIds(String exportOrderIds) {
        this.exportOrderIds = exportOrderIds;
    }

    /**
     * Changing this value changes what isSF returns on its next call.
     */
    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    /**
     * The value set here feeds getExpressIconUrl on its next call; passing null or "" makes that
     * method return "".
     */
    public void setExpressIcon(String expressIcon) {
        this.expressIcon = expressIcon;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setExpressTypeName(String expressTypeName) {
        this.expressTypeName = expressTypeName;
    }

    public void setForceIdx(int forceIdx) {
        this.forceIdx = forceIdx;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setFresh(Object fresh) {
        this.fresh = fresh;
    }

    public void setFreshFee(double freshFee) {
        this.freshFee = freshFee;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setHasParentNetwork(String hasParentNetwork) {
        this.hasParentNetwork = hasParentNetwork;
    }

    public void setHasPassed(int hasPassed) {
        this.hasPassed = hasPassed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomePublicMoneyPayment(int incomePublicMoneyPayment) {
        this.incomePublicMoneyPayment = incomePublicMoneyPayment;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setJaddress(String jaddress) {
        this.jaddress = jaddress;
    }

    public void setJcity(String jcity) {
        this.jcity = jcity;
    }

    public void setJcityId(int jcityId) {
        this.jcityId = jcityId;
    }

    public void setJcompany(String jcompany) {
        this.jcompany = jcompany;
    }

    public void setJcontact(String jcontact) {
        this.jcontact = jcontact;
    }

    public void setJcounty(String jcounty) {
        this.jcounty = jcounty;
    }

    public void setJcountyId(int jcountyId) {
        this.jcountyId = jcountyId;
    }

    public void setJmobile(String jmobile) {
        this.jmobile = jmobile;
    }

    public void setJprovince(String jprovince) {
        this.jprovince = jprovince;
    }

    public void setJprovinceId(int jprovinceId) {
        this.jprovinceId = jprovinceId;
    }

    public void setJtel(String jtel) {
        this.jtel = jtel;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public void setMaterialDetailList(List<?> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public void setMeterageWeightQty(int meterageWeightQty) {
        this.meterageWeightQty = meterageWeightQty;
    }

    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    public void setNetworkAncestors(String networkAncestors) {
        this.networkAncestors = networkAncestors;
    }

    public void setNetworkCityName(String networkCityName) {
        this.networkCityName = networkCityName;
    }

    public void setNetworkDistrictName(String networkDistrictName) {
        this.networkDistrictName = networkDistrictName;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setNetworkIdList(List<?> networkIdList) {
        this.networkIdList = networkIdList;
    }

    public void setNetworkJobNo(String networkJobNo) {
        this.networkJobNo = networkJobNo;
    }

    public void setNetworkMobile(String networkMobile) {
        this.networkMobile = networkMobile;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNetworkPeriodTime(String networkPeriodTime) {
        this.networkPeriodTime = networkPeriodTime;
    }

    public void setNetworkProvinceName(String networkProvinceName) {
        this.networkProvinceName = networkProvinceName;
    }

    public void setNetworkProxyNo(String networkProxyNo) {
        this.networkProxyNo = networkProxyNo;
    }

    public void setOffLinePaid(int offLinePaid) {
        this.offLinePaid = offLinePaid;
    }

    public void setOneself(int oneself) {
        this.oneself = oneself;
    }

    public void setOperateLanshouNickName(String operateLanshouNickName) {
        this.operateLanshouNickName = operateLanshouNickName;
    }

    public void setOperateLanshouPhoneNumber(String operateLanshouPhoneNumber) {
        this.operateLanshouPhoneNumber = operateLanshouPhoneNumber;
    }

    public void setOperateLanshouUserName(String operateLanshouUserName) {
        this.operateLanshouUserName = operateLanshouUserName;
    }

    public void setOperateNetworkId(int operateNetworkId) {
        this.operateNetworkId = operateNetworkId;
    }

    public void setOperateNetworkName(String operateNetworkName) {
        this.operateNetworkName = operateNetworkName;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(List<?> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    /**
     * Affects getPayMethodText only while payMethod is 3.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOwnCode(String ownCode) {
        this.ownCode = ownCode;
    }

    public void setPacking(double packing) {
        this.packing = packing;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setParcelQuantity(int parcelQuantity) {
        this.parcelQuantity = parcelQuantity;
    }

    public void setParentNetwork(Object parentNetwork) {
        this.parentNetwork = parentNetwork;
    }

    public void setParentNetworkId(int parentNetworkId) {
        this.parentNetworkId = parentNetworkId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Changes the label getPayMethodText returns; no check limits the code to 1, 2 or 3.
     */
    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPriceValuation(int priceValuation) {
        this.priceValuation = priceValuation;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public void setPrintState(int printState) {
        this.printState = printState;
    }

    public void setProxyLevel(String proxyLevel) {
        this.proxyLevel = proxyLevel;
    }

    /**
     * Accepts null, which is the only way to clear this id; the int id setters can only store a
     * number.
     */
    public void setProxyNetworkId(Long proxyNetworkId) {
        this.proxyNetworkId = proxyNetworkId;
    }

    public void setProxyNetworkName(String proxyNetworkName) {
        this.proxyNetworkName = proxyNetworkName;
    }

    /**
     * Stores the list reference as given; like the other List<?> setters, a null argument is kept
     * and later returned by the getter.
     */
    public void setRecipientInfoExcleList(List<?> recipientInfoExcleList) {
        this.recipientInfoExcleList = recipientInfoExcleList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSendIdCard(String sendIdCard) {
        this.sendIdCard = sendIdCard;
    }

    public void setSendOutTime(Object sendOutTime) {
        this.sendOutTime = sendOutTime;
    }

    public void setSendSex(String sendSex) {
        this.sendSex = sendSex;
    }

    public void setSignBillReturnFee(double signBillReturnFee) {
        this.signBillReturnFee = signBillReturnFee;
    }

    public void setSignBillReturnName(String signBillReturnName) {
        this.signBillReturnName = signBillReturnName;
    }

    public void setSignBillReturnType(String signBillReturnType) {
        this.signBillReturnType = signBillReturnType;
    }

    public void setSortRule(int sortRule) {
        this.sortRule = sortRule;
    }

    public void setSrcCityCode(String srcCityCode) {
        this.srcCityCode = srcCityCode;
    }

    public void setSrcCountyId(int srcCountyId) {
        this.srcCountyId = srcCountyId;
    }

    public void setSrcMobile(String srcMobile) {
        this.srcMobile = srcMobile;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    /**
     * Accepts any Object, so values of different types may be stored from one call to the next.
     */
    public void setStartDoorTime(Object startDoorTime) {
        this.startDoorTime = startDoorTime;
    }

    public void setStartSentOutTime(String startSentOutTime) {
        this.startSentOutTime = startSentOutTime;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSyncSFReceiveFlag(String syncSFReceiveFlag) {
        this.syncSFReceiveFlag = syncSFReceiveFlag;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public void setTurnOrderType(int turnOrderType) {
        this.turnOrderType = turnOrderType;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByUserId(int updateByUserId) {
        this.updateByUserId = updateByUserId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * An int setter, so the only way to mark the id as absent is to leave it at 0 or set it to 0.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValuationDeclareFee(double valuationDeclareFee) {
        this.valuationDeclareFee = valuationDeclareFee;
    }

    public void setValuationFee(double valuationFee) {
        this.valuationFee = valuationFee;
    }

    public void setValueAdded(int valueAdded) {
        this.valueAdded = valueAdded;
    }

    public void setWhyMsg(String whyMsg) {
        this.whyMsg = whyMsg;
    }



    // 是否顺丰
    public boolean isSF() {
        // Calling equals on the constant rather than on expressCode means a null expressCode
        // returns false instead of throwing. The match is exact, so "sf", or "SF" with a trailing
        // space, also returns false.
        return "SF".equals(this.expressCode);
    }

    /**
     * Declares no members, so an instance holds no data; getCellStyleMap can only tell callers
     * whether the field is null or set.
     */
    public static class CellStyleMapDTO {
    }

    /**
     * Also empty: any params value stored through setParams carries nothing readable.
     */
    public static class ParamsDTO {
    }
}
