/*
 * Carries one outlet's profile for a user: location, business type, phone, photo, name, parent and
 * job numbers, and approval status. Part of the area data goes to BaseAreaBean through the
 * constructor, and the rest is kept in this class's own fields. Every getter and setter here reads
 * or writes only those local fields, never the superclass copy.
 */
package com.sf.api.bean.userSystem;

public class NetworkBaseInfoByUserIdBean extends BaseAreaBean {
    /**
     * cityCode 城市行政区号
     * networkPhoto 门店图片
     * networkName 网点名称
     * address 网点详细地址
     * cityName  城市名称
     *  businessType 网点类型
     * provinceName  网点所在省份名称
     * mobile 门店电话
     * networkId  id
     * networkProxyNo 门店上级机构
     * networkJobNo  机构编号
     */
    private String address;
    /**
     * cityName, contact and networkId have no constructor argument, so they stay null until their
     * setters or a deserializer fill them.
     */
    private String cityName;
    private Integer cityCode;
    private String provinceCode;
    private String provinceName;
    private Integer businessType;
    private String mobile;
    private String networkId;
    private String networkPhoto;
    private String contact;
    private String networkName;
    private String networkProxyNo;
    private String networkJobNo;
    private String sfApprovalStatus;

    /**
     * Stores cityCode, photo, name, address, mobile, proxy number, job number and approval status
     * locally. provinceCode, businessType, provinceName and provinceId go only to BaseAreaBean.
     * This class's own provinceCode, provinceName and businessType fields therefore keep null
     * until their setters run, so getProvinceCode and getProvinceName return null right after
     * construction.
     */
    public NetworkBaseInfoByUserIdBean(Integer cityCode,
            Integer businessType,
            String provinceCode,
            Integer provinceId,
            String provinceName,
            String networkPhoto,
            String networkName,
            String address,
            String mobile,
            String networkProxyNo,
            String networkJobNo,
            String sfApprovalStatus) {
        super(provinceCode, businessType, provinceName, provinceId);
        this.cityCode = cityCode;
        this.networkPhoto = networkPhoto;
        this.networkName = networkName;
        this.address = address;
        this.mobile = mobile;
        this.networkProxyNo = networkProxyNo;
        this.networkJobNo = networkJobNo;
        this.sfApprovalStatus =  sfApprovalStatus;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Unboxes the Integer field to int, so businessType must first be set through one of the
     * setters. While it is null, the unboxing throws NullPointerException.
     */
    public int getBusinessType() {
        return businessType;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSfApprovalStatus() {
        return sfApprovalStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Takes an Integer, so a null or boxed argument resolves here and a null value can be stored.
     */
    public void setBusinessType(Integer type) {
        this.businessType = type;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSfApprovalStatus(String sfApprovalStatus) {
        this.sfApprovalStatus = sfApprovalStatus;
    }

    /**
     * An int argument, such as setBusinessType(3), resolves to this overload; it is autoboxed into
     * the same Integer field.
     */
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

}
