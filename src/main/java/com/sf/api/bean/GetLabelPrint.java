/*
 * Label print payload: template, paper size, message code, program data, and an auto-print flag
 * where "1" means yes.
 */
package com.sf.api.bean;

public class GetLabelPrint {
    public String modelId;//  标签模型id(devicecode为bad1000使用)
    public String msgCode;//  信息码(devicecode为bad1000使用)
    public String model;//  标签模型(devicecode为bad1000使用)
    public String paperSize;//  标签尺寸(devicecode为bad1000使用)
    public String programData;
    public String automaticPrinting;//  是否自动打印 1=是
}
