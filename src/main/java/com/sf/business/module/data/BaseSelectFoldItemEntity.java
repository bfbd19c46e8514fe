package com.sf.business.module.data;

import java.io.Serializable;

/**
 * 描述: 带下级数据的选项的数据实体
 *
 */
public interface BaseSelectFoldItemEntity extends Serializable {

    /**
     * 选项名称
     * @return 前者
     */
    String getText();

    /**
     * 选中时，的名称，如果有
     * @return 后者
     */
    String getRightText();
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
