package com.sf.business.module.data;

/**
 * 描述: 支持可输入选项的实体
 *
 */
public interface BaseSelectInputItemEntity {

    /**
     * 选项名称
     */
    String getText();

    /**
     * 是否支持自定义输入
     */
    boolean isEnableInput();

    /**
     * 是否满足当前过滤字段
     */
    boolean isSatisfyFilter(String filter);

}
