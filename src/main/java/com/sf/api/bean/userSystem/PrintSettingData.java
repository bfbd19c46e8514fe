package com.sf.api.bean.userSystem;

import java.io.Serializable;

/**
 * 系统设置中的打印机信息
 */
public class PrintSettingData implements Serializable {
    /**
     * 设备编码
     */
    public String deviceCode;
    /**
     * 设备类型
     */
    public String deviceType;
    /**
     * id
     */
    public String id;
    /**
     * 机型
     */
    public String model;
    /**
     * 机型id
     */
    public String modelId;
    /**
     * 打印模板尺寸
     */
    public String printSize;

    /**
     * 是否为自动打印
     */
    public int automaticPrinting;
}
