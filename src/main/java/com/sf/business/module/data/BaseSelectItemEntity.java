package com.sf.business.module.data;

import java.io.Serializable;

/**
 * 描述: 可选中的数据元素实体
 *
 */
public interface BaseSelectItemEntity extends Serializable {

    /**
     * 选项名称
     */
    String getText();
    /**
     * 是否满足当前过滤字段
     */
    boolean isSatisfyFilter(String filter);

    /**
     * 是否已选
     * @return true选中
     */
    boolean isSelected();

    /**
     * 是否已选
     * @param selected true选中
     */
    void setSelected(boolean selected);

}
