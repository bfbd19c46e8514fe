/*
 * Holds upgrade data for an app and its wgt package: names and versions, whether and how to
 * upgrade, the download link, where the file is stored, and nested download details. All fields
 * are public and mutable, so callers read and write them directly.
 */
package com.sf.api.bean.upgrade;

public class UpgradeInfo {
    public String appName;//应用名称
    public String wgtName;//wgt名称
    public String appVersion;//应用版本号
    public String wgtVersion;//wgt版本号
    public boolean isAppUpgrade;//是否强制升级

    public boolean isUpdate;//是否升级
    public String version;//版本号
    public String url;//下载文本链接
    public String filePath;//文件储存路径
    public String fileName;//文件名称

    public String upgradeType;//0=不需要升级   1=可以升级   2=强制升级
    public String upgradeContent;//升级描述

    public DownloadInfo downloadInfo;//下载信息

    public UpgradeInfo() {
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field; null strings print as null, and downloadInfo
        // prints through its own toString.
        return "UpgradeInfo{" +
                "appName='" + appName + '\'' +
                ", wgtName='" + wgtName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", wgtVersion='" + wgtVersion + '\'' +
                ", isAppUpgrade=" + isAppUpgrade +
                ", isUpdate=" + isUpdate +
                ", version='" + version + '\'' +
                ", url='" + url + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", upgradeType='" + upgradeType + '\'' +
                ", upgradeContent='" + upgradeContent + '\'' +
                ", downloadInfo=" + downloadInfo +
                '}';
    }

    /**
     * Sets only the name and version; every other field stays null or false.
     */
    public UpgradeInfo(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

}
