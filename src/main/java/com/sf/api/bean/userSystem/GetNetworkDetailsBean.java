/*
 * Holds the full details of a network site: ids, job and proxy numbers, name, photo, address,
 * contact and phone, province and city, business and service types, parent id, portrait, emblem,
 * approval status, licence and type. District and town come from BaseAreaBean, so the whole area
 * hierarchy is read through one object. Every field declared here is private and reached only
 * through a matching getter and setter that return or assign it unchanged.
 */
package com.sf.api.bean.userSystem;

public class GetNetworkDetailsBean extends BaseAreaBean {

    /**
     * The only constructor takes just the four area values and hands them to BaseAreaBean; every
     * field declared below starts null and must be filled through its setter.
     */
    public GetNetworkDetailsBean(String districtName, Integer districtCode, String townName, Integer townCode) {
        super(districtName, districtCode, townName, townCode);
    }

    /**
     * Ids here are strings, unlike the Integer district and town codes inherited from the base
     * class.
     */
    private String networkId;
    private String deptId;
    private String createByUserId;
    private String networkJobNo;
    private String networkName;
    private String networkProxyNo;
    private String networkPhoto;
    private String address;
    private String contact;
    private String mobile;
    /**
     * Province code is a String but city code is a nullable Integer, like the base class's
     * district and town codes; code that joins these levels must handle both types.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private Integer cityCode;

    /**
     * These type, status and licence values are plain strings; nothing in this class checks them
     * against a fixed set.
     */
    private String businessType;
    private String serviceAreaType;
    private String parentId;
    private String portrait;
    private String nationalEmblem;
    private String approvalStatus;


    private String businessLicense;
    private String type;

    public String getAddress() {
        return address;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Returns the boxed code, which is null until set; unboxing it into an int in that state
     * throws NullPointerException.
     */
    public Integer getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContact() {
        return contact;
    }

    public String getCreateByUserId() {
        return createByUserId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalEmblem() {
        return nationalEmblem;
    }


    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkJobNo() {
        return networkJobNo;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPhoto() {
        return networkPhoto;
    }

    public String getNetworkProxyNo() {
        return networkProxyNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getServiceAreaType() {
        return serviceAreaType;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters here only assign, with no validation, so empty or null values are stored as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateByUserId(String createByUserId) {
        this.createByUserId = createByUserId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalEmblem(String nationalEmblem) {
        this.nationalEmblem = nationalEmblem;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkJobNo(String networkJobNo) {
        this.networkJobNo = networkJobNo;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNetworkPhoto(String networkPhoto) {
        this.networkPhoto = networkPhoto;
    }

    public void setNetworkProxyNo(String networkProxyNo) {
        this.networkProxyNo = networkProxyNo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setServiceAreaType(String serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
