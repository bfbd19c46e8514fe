/*
 * Integer wheel data from minValue to maxValue inclusive, where index 0 maps to minValue.
 */
package com.sf.business.utils.dateSelect.view;

import java.util.Locale;

/**
 * min 到 max 的整数，显示时按 format 格式化（如 "%s时"），取值为两位数字（如 "08"）
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // The count is inclusive: min 0 and max 23 give 24 items.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        // The format receives the already padded string, so with "%s时" and min 0, index 8 shows
        // "08时".
        return String.format(format, getRawValue(index));
    }

    @Override
    public String getRawValue(int index) {
        // %02d only pads up to two digits; 100 stays "100".
        return String.format(Locale.CHINA, "%02d", minValue + index);
    }
}
