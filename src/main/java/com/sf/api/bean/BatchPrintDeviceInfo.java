package com.sf.api.bean;

/**
 * Print device entry. The int fields stay 0 when unset, and 0 matches none of the listed equipment
 * or print codes.
 */
public class BatchPrintDeviceInfo {
    public String modelId;//  标签模型id(devicecode为bad1000使用)
    public String model;//  标签模型（devicecode为bad1000使用）
    public String deviceType;//  设备类型
    public int equipmentType;//  2安卓 3PC
    public int id;//  打印设备id
    public int printDefault;//  是否默认1=是
    public String printSize;//  标签尺寸（devicecode为bad1000使用）
    public int printType;//  打印方式 1普通打印 2批量打印
}
