/*
 * Supplies a date wheel with DAYS consecutive days counted from startDate. Each item's date is
 * rebuilt by adding its index to startDate. getItem gives the display label, and getRawValue gives
 * a yyyy-MM-dd value for joining into the result.
 */
package com.sf.business.utils.dateSelect.view;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 从起始日期开始的连续 DAYS 天，第一项显示"今天"，其余显示"MM月dd日 周X"
 */
public class DateWheelAdapter implements WheelAdapter {
    private static final int DAYS = 30;
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final Date startDate;

    public DateWheelAdapter(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * A new Calendar on each call leaves startDate unchanged, and Calendar.add carries past a
     * month or year end into the next one.
     */
    private Calendar getDay(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH, index);
        return calendar;
    }

    /**
     * 按 pattern 格式化第 index 天，如 formatItem(1, "yyyy-MM-dd") 为起始日期的后一天
     */
    public String formatItem(int index, String pattern) {
        // Locale.CHINA fixes the output language whatever the device locale is.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(getDay(index).getTime());
    }

    @Override
    public int getItemsCount() {
        return DAYS;
    }

    @Override
    public String getItem(int index) {
        if (index == 0) {
            return "今天";
        }
        Calendar day = getDay(index);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_DAYS,
        // which starts with Sunday.
        return formatItem(index, "MM月dd日") + " " + WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    @Override
    public String getRawValue(int index) {
        return formatItem(index, "yyyy-MM-dd");
    }
}
