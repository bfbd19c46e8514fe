package com.sf.business.module.data;

/**
 * 描述: 带图标的可移除选中项
 *
 */
public interface BaseSelectIconItemEntity extends BaseSelectItemEntity{

    /**
     * 获取图片Url
     */
     String getIconUrl();

    /**
     * 图片为空时显示的默认图片
     */
     int getDefaultRawId();
}
