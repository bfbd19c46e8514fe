package com.sf.api.bean;

/**
 * The boxed Integer fields stay null when unset, unlike the int fields of BatchPrintDeviceInfo.
 */
public class BatchPrintInfo {
    public String model;//标签模型（devicecode为bad1000使用）
    public Integer beginValue;//起始值
    public String fixedValue;//固定值
    public Integer printNum;//打印数量
    public String printSize;//标签尺寸
}
