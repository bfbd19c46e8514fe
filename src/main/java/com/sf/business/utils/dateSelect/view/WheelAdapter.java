/*
 * Data a WheelView reads: the item count, plus a display text and a raw value for each index.
 */
package com.sf.business.utils.dateSelect.view;

/**
 * 滚轮的数据：显示文字和取值分开，取值用于拼接结果
 */
public interface WheelAdapter {

    int getItemsCount();

    /**
     * 滚轮上显示的文字
     */
    String getItem(int index);

    /**
     * 选中项的取值
     */
    String getRawValue(int index);
}
