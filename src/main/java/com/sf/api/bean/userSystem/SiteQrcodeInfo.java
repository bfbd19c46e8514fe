/*
 * Holds one public int, qrcodeType, which callers read and write directly; it is 0 until assigned.
 */
package com.sf.api.bean.userSystem;

/**
 * @Description:二维码设置信息
 */
public class SiteQrcodeInfo {
    public int qrcodeType;
}
