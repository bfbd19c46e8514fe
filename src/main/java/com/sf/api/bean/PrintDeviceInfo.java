/*
 * Serializable description of a print device: code, type, id and label template.
 */
package com.sf.api.bean;

import java.io.Serializable;

public class PrintDeviceInfo implements Serializable {
    public String modelId;//  标签模型id(devicecode为bad1000使用)
    public String model;//  标签模型(devicecode为bad1000使用)
    public String deviceCode;//  设备码
    public String deviceType;//  设备类型
    public String id;//  设备id
}
