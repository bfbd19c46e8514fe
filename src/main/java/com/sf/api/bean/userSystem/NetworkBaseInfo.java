package com.sf.api.bean.userSystem;

/**
 * Base network profile. cityCode is a String here but an Integer in GetNetworkDetailsBean.
 * Longitude and latitude are primitives, so absent values read 0.0.
 */
public class NetworkBaseInfo {
    //工号
    public String networkJobNo;
    //网点id
    public String networkId;
    //网点名称
    public String networkName;
    //网点品牌认证编码
    public String networkProxyNo;
    //网点照片
    public String networkPhoto;
    //详细地址
    public String address;
    //联系人
    public String contact;
    //联系电话
    public String mobile;

    //高德经度
    public double longitude;
    //高德纬度
    public double latitude;
    //高德短地址
    public String ownCode;

    //省份名称
    public String provinceName;
    //省份编码
    public String provinceCode;

    //城市名称
    public String cityName;
    //城市区号编码
    public String cityCode;

    //区县名称
    public String districtName;
    //区县编码
    public String districtCode;

    //乡镇名称
    public String townName;
    //乡镇编码
    public String townCode;


    //网点附加信息
    public NetworkBaseInfoConfig networkBaseInfoAuxiliary;
    //网点营业时间
    public String periodTime;

}
