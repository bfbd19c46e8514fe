/*
 * Holds one registration record as a flat set of private fields, each with its own getter and
 * setter, plus two empty nested classes used as field types. Each accessor touches only its own
 * field, so no state is shared between methods and no call order is required. A new instance
 * starts with every int at 0, every double at 0.0 and every reference at null, and keeps those
 * values until a setter runs. Setters store whatever they are given without any check.
 */
package com.sf.api.bean.userSystem;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one is the only way to create an
 * instance, and every field is filled afterwards through the setters.
 */
public class RegisterDataBean {

    private String abbrName;
    /**
     * Numeric ids such as this one are primitive ints, so an id that was never set and an id of 0
     * read back the same, and this field alone cannot tell them apart.
     */
    private int accountId;
    /**
     * This amount is an int while deposit is a double, so it cannot hold a fraction; a value such
     * as 12.5 must become 12 or 13 before setAccountMoney is called.
     */
    private int accountMoney;
    private String address;
    private String agentGrade;
    private String aoiCode;
    private String aoiRegionCode;
    /**
     * Times here and in beginTime, createTime, endTime and updateTime are raw strings that nothing
     * in the class parses, so comparing two of them with compareTo gives text order, not time
     * order.
     */
    private String approvalPassTime;
    /**
     * Status codes here and in sfApprovalStatus, status and temporaryStatus are plain ints with no
     * constants or range check, so the setter accepts any int, negatives included.
     */
    private int approvalStatus;
    private int authorizationId;
    private String beginTime;
    private String blacklistedReason;
    private String businessLicense;
    private int businessModel;
    private int businessType;
    /**
     * Lists are typed List<?>, so elements read from them come back as Object and must be cast,
     * and only null can be added through such a reference.
     */
    private List<?> businessTypeList;
    /**
     * CellStyleMapDTO has no fields, so a value here can carry no data beyond being null or not
     * null.
     */
    private CellStyleMapDTO cellStyleMap;
    private String certification;
    private int channelId;
    private int channelType;
    private String channelTypeName;
    /**
     * Province, city, district and town codes are int here but Long in RegisterInfo, so copying a
     * code from there needs an explicit narrowing, and any value above 2147483647 cannot fit in
     * this field.
     */
    private int cityCode;
    private String cityName;
    private String contact;
    private String createBy;
    private int createByUserId;
    private String createTime;
    private String dataScope;
    private String delFlag;
    /**
     * Because the deposit is a double, sums of such values can pick up binary rounding error; for
     * example 0.1 + 0.2 evaluates to 0.30000000000000004, not 0.3.
     */
    private double deposit;
    private String deptAncestors;
    private int deptId;
    private List<?> deptIds;
    private int distance;
    private int districtCode;
    private String districtName;
    private String empCode;
    private String encId;
    private String encMobile;
    private String endTime;
    private List<?> excludedNetworkIds;
    private String exportIds;
    private List<?> expressList;
    private int expressManId;
    private String houseProve;
    /**
     * Typed as Object, like iStartButler, isPaper, networkBaseInfoAuxiliary and stopTime, so any
     * kind of value can be stored here and a reader has to test it with instanceof before using it
     * as a specific type.
     */
    private Object iBlacklisted;
    private Object iStartButler;
    /**
     * The record's own id is a String while networkId, deptId and the other ids are ints, so
     * comparing two ids of this kind needs equals rather than ==.
     */
    private String id;
    private List<?> imgList;
    private String isDeductionSite;
    private String isHouseEstateOutsource;
    private Object isPaper;
    private int isStaffKinsfolk;
    /**
     * If never set, latitude and longitude both stay at 0.0, which is also a valid coordinate, so
     * an unset position cannot be told apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    private String mobile;
    private List<?> monthCardList;
    private String nationalEmblem;
    private Object networkBaseInfoAuxiliary;
    private int networkId;
    private List<?> networkIds;
    private String networkJobNo;
    private String networkName;
    private String networkNo;
    private String networkPhoto;
    private String networkProxyNo;
    private String ownCode;
    /**
     * ParamsDTO, like CellStyleMapDTO, declares no fields, so this value can only be null or an
     * empty object.
     */
    private ParamsDTO params;
    private int parentId;
    private String parentName;
    private String periodTime;
    private String portrait;
    private int provinceCode;
    private String provinceName;
    private int referrerNetworkId;
    private String referrerPhone;
    private int referrerUserId;
    private String regionCode;
    private int regionTypeService;
    private String rejectReason;
    private String remark;
    private String searchValue;
    private int serviceAreaType;
    private int sfApprovalStatus;
    private String showSignBillReturn;
    private String skssStoreupdateMsg;
    private String skssSynchronizeMsg;
    private int starButlerType;
    private int status;
    private Object stopTime;
    private int teamworkExpressNum;
    private int temporaryStatus;
    private int townCode;
    private String townName;
    private int type;
    private String updateBy;
    private int updateByUserId;
    private String updateTime;
    private String userName;
    private String userPhone;
    private int userQrcodeId;
    private int warningValue;
    private String ytoNetworkNo;

    /**
     * Each getter below returns its field exactly as stored: reference fields come back null if
     * never set, and primitive fields come back as 0 or 0.0.
     */
    public String getAbbrName() {
        return abbrName;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getAccountMoney() {
        return accountMoney;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentGrade() {
        return agentGrade;
    }

    public String getAoiCode() {
        return aoiCode;
    }

    public String getAoiRegionCode() {
        return aoiRegionCode;
    }

    public String getApprovalPassTime() {
        return approvalPassTime;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public int getAuthorizationId() {
        return authorizationId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBlacklistedReason() {
        return blacklistedReason;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public int getBusinessModel() {
        return businessModel;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * The list returned is the stored instance itself, not a copy, so removing or clearing its
     * elements through the returned reference changes what this bean holds.
     */
    public List<?> getBusinessTypeList() {
        return businessTypeList;
    }

    public CellStyleMapDTO getCellStyleMap() {
        return cellStyleMap;
    }

    public String getCertification() {
        return certification;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getChannelTypeName() {
        return channelTypeName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContact() {
        return contact;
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

    public String getDataScope() {
        return dataScope;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getDeptAncestors() {
        return deptAncestors;
    }

    public int getDeptId() {
        return deptId;
    }

    public List<?> getDeptIds() {
        return deptIds;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEncId() {
        return encId;
    }

    public String getEncMobile() {
        return encMobile;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<?> getExcludedNetworkIds() {
        return excludedNetworkIds;
    }

    public String getExportIds() {
        return exportIds;
    }

    public List<?> getExpressList() {
        return expressList;
    }

    public int getExpressManId() {
        return expressManId;
    }

    public String getHouseProve() {
        return houseProve;
    }

    /**
     * Under JavaBeans naming rules, the two capital letters after get mean this pair exposes a
     * property named IBlacklisted rather than iBlacklisted; the same applies to IStartButler
     * below.
     */
    public Object getIBlacklisted() {
        return iBlacklisted;
    }

    public Object getIStartButler() {
        return iStartButler;
    }

    public String getId() {
        return id;
    }

    public List<?> getImgList() {
        return imgList;
    }

    /**
     * Despite the Is prefix, this getter returns a String rather than a boolean, so the value must
     * be compared as text.
     */
    public String getIsDeductionSite() {
        return isDeductionSite;
    }

    public String getIsHouseEstateOutsource() {
        return isHouseEstateOutsource;
    }

    public Object getIsPaper() {
        return isPaper;
    }

    /**
     * Despite the Is prefix, the value is an int, so callers must compare it to a number rather
     * than use it as a boolean, and it reads 0 when unset.
     */
    public int getIsStaffKinsfolk() {
        return isStaffKinsfolk;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public List<?> getMonthCardList() {
        return monthCardList;
    }

    public String getNationalEmblem() {
        return nationalEmblem;
    }

    /**
     * The value is returned as a plain Object with no cast, so callers receive exactly the type
     * that was stored.
     */
    public Object getNetworkBaseInfoAuxiliary() {
        return networkBaseInfoAuxiliary;
    }

    public int getNetworkId() {
        return networkId;
    }

    public List<?> getNetworkIds() {
        return networkIds;
    }

    public String getNetworkJobNo() {
        return networkJobNo;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkNo() {
        return networkNo;
    }

    public String getNetworkPhoto() {
        return networkPhoto;
    }

    public String getNetworkProxyNo() {
        return networkProxyNo;
    }

    public String getOwnCode() {
        return ownCode;
    }

    /**
     * The returned ParamsDTO is the stored reference, so whatever is done to it through the getter
     * is also done to this bean's field.
     */
    public ParamsDTO getParams() {
        return params;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getReferrerNetworkId() {
        return referrerNetworkId;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    public int getReferrerUserId() {
        return referrerUserId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public int getRegionTypeService() {
        return regionTypeService;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public int getServiceAreaType() {
        return serviceAreaType;
    }

    public int getSfApprovalStatus() {
        return sfApprovalStatus;
    }

    public String getShowSignBillReturn() {
        return showSignBillReturn;
    }

    public String getSkssStoreupdateMsg() {
        return skssStoreupdateMsg;
    }

    public String getSkssSynchronizeMsg() {
        return skssSynchronizeMsg;
    }

    public int getStarButlerType() {
        return starButlerType;
    }

    public int getStatus() {
        return status;
    }

    public Object getStopTime() {
        return stopTime;
    }

    public int getTeamworkExpressNum() {
        return teamworkExpressNum;
    }

    public int getTemporaryStatus() {
        return temporaryStatus;
    }

    public int getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public int getType() {
        return type;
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

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserQrcodeId() {
        return userQrcodeId;
    }

    public int getWarningValue() {
        return warningValue;
    }

    public String getYtoNetworkNo() {
        return ytoNetworkNo;
    }

    /**
     * Each setter below assigns its argument directly, with no trimming, copying or validation;
     * for reference fields, passing null clears the stored value.
     */
    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountMoney(int accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentGrade(String agentGrade) {
        this.agentGrade = agentGrade;
    }

    public void setAoiCode(String aoiCode) {
        this.aoiCode = aoiCode;
    }

    public void setAoiRegionCode(String aoiRegionCode) {
        this.aoiRegionCode = aoiRegionCode;
    }

    public void setApprovalPassTime(String approvalPassTime) {
        this.approvalPassTime = approvalPassTime;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAuthorizationId(int authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBlacklistedReason(String blacklistedReason) {
        this.blacklistedReason = blacklistedReason;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessModel(int businessModel) {
        this.businessModel = businessModel;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * The caller's list reference is stored as is, so later changes the caller makes to that list
     * also show through getBusinessTypeList.
     */
    public void setBusinessTypeList(List<?> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    public void setCellStyleMap(CellStyleMapDTO cellStyleMap) {
        this.cellStyleMap = cellStyleMap;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Any double is stored, including negatives and NaN, since nothing checks the argument.
     */
    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDeptAncestors(String deptAncestors) {
        this.deptAncestors = deptAncestors;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptIds(List<?> deptIds) {
        this.deptIds = deptIds;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEncId(String encId) {
        this.encId = encId;
    }

    public void setEncMobile(String encMobile) {
        this.encMobile = encMobile;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExcludedNetworkIds(List<?> excludedNetworkIds) {
        this.excludedNetworkIds = excludedNetworkIds;
    }

    public void setExportIds(String exportIds) {
        this.exportIds = exportIds;
    }

    public void setExpressList(List<?> expressList) {
        this.expressList = expressList;
    }

    public void setExpressManId(int expressManId) {
        this.expressManId = expressManId;
    }

    public void setHouseProve(String houseProve) {
        this.houseProve = houseProve;
    }

    /**
     * Any object is accepted, so the type of the value stored here decides how a later
     * getIBlacklisted result must be interpreted.
     */
    public void setIBlacklisted(Object iBlacklisted) {
        this.iBlacklisted = iBlacklisted;
    }

    public void setIStartButler(Object iStartButler) {
        this.iStartButler = iStartButler;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<?> imgList) {
        this.imgList = imgList;
    }

    public void setIsDeductionSite(String isDeductionSite) {
        this.isDeductionSite = isDeductionSite;
    }

    public void setIsHouseEstateOutsource(String isHouseEstateOutsource) {
        this.isHouseEstateOutsource = isHouseEstateOutsource;
    }

    public void setIsPaper(Object isPaper) {
        this.isPaper = isPaper;
    }

    public void setIsStaffKinsfolk(int isStaffKinsfolk) {
        this.isStaffKinsfolk = isStaffKinsfolk;
    }

    /**
     * No range check is made, so values outside the valid latitude range of -90 to 90, such as 91,
     * are stored unchanged; setLongitude likewise accepts values beyond -180 to 180.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthCardList(List<?> monthCardList) {
        this.monthCardList = monthCardList;
    }

    public void setNationalEmblem(String nationalEmblem) {
        this.nationalEmblem = nationalEmblem;
    }

    public void setNetworkBaseInfoAuxiliary(Object networkBaseInfoAuxiliary) {
        this.networkBaseInfoAuxiliary = networkBaseInfoAuxiliary;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setNetworkIds(List<?> networkIds) {
        this.networkIds = networkIds;
    }

    public void setNetworkJobNo(String networkJobNo) {
        this.networkJobNo = networkJobNo;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNetworkNo(String networkNo) {
        this.networkNo = networkNo;
    }

    public void setNetworkPhoto(String networkPhoto) {
        this.networkPhoto = networkPhoto;
    }

    public void setNetworkProxyNo(String networkProxyNo) {
        this.networkProxyNo = networkProxyNo;
    }

    public void setOwnCode(String ownCode) {
        this.ownCode = ownCode;
    }

    /**
     * Storing a ParamsDTO or null is the only distinction this field can carry, since the nested
     * type has no fields.
     */
    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReferrerNetworkId(int referrerNetworkId) {
        this.referrerNetworkId = referrerNetworkId;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public void setReferrerUserId(int referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionTypeService(int regionTypeService) {
        this.regionTypeService = regionTypeService;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public void setSfApprovalStatus(int sfApprovalStatus) {
        this.sfApprovalStatus = sfApprovalStatus;
    }

    public void setShowSignBillReturn(String showSignBillReturn) {
        this.showSignBillReturn = showSignBillReturn;
    }

    public void setSkssStoreupdateMsg(String skssStoreupdateMsg) {
        this.skssStoreupdateMsg = skssStoreupdateMsg;
    }

    public void setSkssSynchronizeMsg(String skssSynchronizeMsg) {
        this.skssSynchronizeMsg = skssSynchronizeMsg;
    }

    public void setStarButlerType(int starButlerType) {
        this.starButlerType = starButlerType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The stop time is stored as Object, unlike the String start and end times, so the setter
     * places no constraint on the form of the value.
     */
    public void setStopTime(Object stopTime) {
        this.stopTime = stopTime;
    }

    public void setTeamworkExpressNum(int teamworkExpressNum) {
        this.teamworkExpressNum = teamworkExpressNum;
    }

    public void setTemporaryStatus(int temporaryStatus) {
        this.temporaryStatus = temporaryStatus;
    }

    public void setTownCode(int townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserQrcodeId(int userQrcodeId) {
        this.userQrcodeId = userQrcodeId;
    }

    public void setWarningValue(int warningValue) {
        this.warningValue = warningValue;
    }

    public void setYtoNetworkNo(String ytoNetworkNo) {
        this.ytoNetworkNo = ytoNetworkNo;
    }

    /**
     * Empty static nested class; because it is static it needs no enclosing RegisterDataBean
     * instance, so new RegisterDataBean.CellStyleMapDTO() can be created on its own.
     */
    public static class CellStyleMapDTO {
    }

    /**
     * Also empty and static, so an instance holds no state and can be created without an outer
     * RegisterDataBean.
     */
    public static class ParamsDTO {
    }
}
