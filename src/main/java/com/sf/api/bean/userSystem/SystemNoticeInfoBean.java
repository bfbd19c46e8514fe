/*
 * Holds one notice configuration as public fields; the int fields noticeType, popupDuration and
 * whetherDetailsInfo read 0 when unset. The nested Request carries only businessType and appType
 * to ask for a notice.
 */
package com.sf.api.bean.userSystem;

public class SystemNoticeInfoBean {

    /**
     * 系统类型
     */
    public String appType;

    /**
     * 业务类型
     */
    public String businessType;

    /**
     * 配置内容
     */
    public String configContent;

    /**
     * id
     */
    public String id;

    /**
     *  跳转地址
     */
    public String linkAddress;

    /**
     * 通知类型
     */
    public int noticeType;

    /**
     * 弹框时长
     */
    public int popupDuration;

    /***
     * 弹框图片地址
     */
    public String popupPicUrl;

    /***
     * 是否查看详情
     */
    public int whetherDetailsInfo;

    /**
     * 请求
     */
    public static class Request {

        /**
         * 业务类型
         */
        public String businessType;

        /**
         * 系统类型
         */
        public String appType;
    }
}
