/*
 * Builds a month wheel and a day wheel that together pick one day between a start date and an end
 * date, newest month first, and returns it as yyyy-MM-dd. The constructor binds the views before
 * setting up the wheels, because setup fills adapters on those wheel fields. setRange replaces the
 * bounds and rebuilds both wheels. Choosing a month rebuilds the day wheel from the shared
 * monthLabels list, whose labels are also parsed back into dates.
 */
package app.common.picker;

import app.util.DateUtil;
import app.util.TextFormats;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthDayPicker {
    private View view;
    private WheelView monthWheel;
    private WheelView dayWheel;

    private List<String> monthLabels;
    private String pattern = "yyyy年MM月";
    private Date startDate;
    private Date endDate;

    public MonthDayPicker(View view) {
        this.view = view;
        bindViews();
        setupWheels();
    }

    private List<String> buildDays(int monthIndex, String yearMonth) {
        //获取当月最大天数
        int daysInMonth;
        Date month = DateUtil.parse(yearMonth, pattern);
        // Index 0 is the month of endDate, so its days stop at endDate's day of month instead of
        // running to the end of that month.
        if (monthIndex == 0) {
            daysInMonth = DateUtil.getField(endDate, Calendar.DAY_OF_MONTH);
        } else {
            daysInMonth = DateUtil.daysInMonth(month);
        }

        List<String> days = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            days.add(formatDay(i));
        }
        return days;
    }

    private String formatDay(int dayOfMonth) {
        return TextFormats.formatInt(dayOfMonth, "00日");
    }


    private List<String> buildMonths() {
        int monthCount = DateUtil.monthsBetween(startDate, endDate);
        monthLabels = new ArrayList<>();
        // Offsets run from 0 down to -(monthCount - 1) relative to endDate's month. With
        // monthCount 3 and an end in month M, the labels are M, M-1 and M-2 in that order. Pinning
        // the day to 1 keeps each shift landing in the intended month.
        for (int i = monthCount - 1; i >= 0; i--) {
            Calendar month = Calendar.getInstance();
            month.setTime(endDate);
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, i - (monthCount - 1));
            monthLabels.add(DateUtil.format(month.getTime(), pattern));
        }
        return monthLabels;
    }

    //配置
    private void setupWheels() {
        // A null bound falls back to a fixed start month or to the present moment, so
        // setRange(null, null) still yields a range.
        if (startDate == null) {
            startDate = DateUtil.parse("2020-06", "yyyy-MM");
        }
        if (endDate == null) {
            endDate = new Date();
        }

        // 设置是否循环展示
        monthWheel.setCyclic(false);
        ArrayWheelAdapter<String> monthAdapter = new ArrayWheelAdapter<>(buildMonths());
        monthWheel.setAdapter(monthAdapter);


        dayWheel.setCyclic(false);
        List<String> days = buildDays(0, monthLabels.get(0));
        ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(days);
        dayWheel.setAdapter(dayAdapter);
        // Preselects the last day, which for the first month is endDate's day.
        dayWheel.setCurrentItem(days.size() - 1);

    }

    private void bindViews() {
        // The month wheel uses the layout's day view, and the day wheel uses its hour view.
        monthWheel = view.findViewById(R.id.day);
        dayWheel = view.findViewById(R.id.hour);

        monthWheel.setOnItemSelectedListener((monthIndex) -> {
            ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(buildDays(monthIndex, monthLabels.get(monthIndex)));
            dayWheel.setAdapter(dayAdapter);
        });
    }

    public String getSelectedDate() {
        // The month label and the day label join into text that matches yyyy年MM月dd日, which is
        // parsed and then reformatted.
        Date date = DateUtil.parse(
                monthWheel.getAdapter().getItem(monthWheel.getCurrentItem()).toString()
                        + dayWheel.getAdapter().getItem(dayWheel.getCurrentItem()).toString(), "yyyy年MM月dd日"
        );
        return DateUtil.format(date, "yyyy-MM-dd");
    }
    public void setRange(Date startDate, Date endDate) {

        this.endDate = endDate;
        this.startDate = startDate;
        setupWheels();
    }
}
