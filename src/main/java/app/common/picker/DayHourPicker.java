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

public class DayHourPicker {
    private View view;
    private WheelView dayWheel;
    private WheelView hourWheel;

    private List<String> dayLabels;
    private String pattern = "yyyy年MM月";
    private Date startDate;
    private Date endDate;

    public DayHourPicker(View view) {
        this.view = view;
        bindViews();
        setupWheels();
    }

    /**
     * Index 0 is the newest month, so its list stops at the end date's day. For example, an end
     * date on the 15th gives "01日" to "15日". Other months list every day of that month.
     */
    private List<String> buildHours(int dayIndex, String yearMonth) {
        //获取当月最大天数
        int daysInMonth;
        Date month = DateUtil.parse(yearMonth, pattern);
        if (dayIndex == 0) {
            daysInMonth = DateUtil.getField(endDate, Calendar.DAY_OF_MONTH);
        } else {
            daysInMonth = DateUtil.daysInMonth(month);
        }

        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            hours.add(formatHour(i));
        }
        return hours;
    }

    private String formatHour(int hourIndex) {
        return TextFormats.formatInt(hourIndex, "00日");
    }


    /**
     * Labels run newest first, using offsets 0, -1, …, -(n-1). For n = 3 that gives offsets 0, -1,
     * -2, so index 0 is the latest month.
     */
    private List<String> buildDays() {
        int daysInARange = DateUtil.monthsBetween(startDate, endDate);
        dayLabels = new ArrayList<>();
        for (int i = daysInARange - 1; i >= 0; i--) {
            Calendar month = Calendar.getInstance();
            month.setTime(endDate);
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, i - (daysInARange - 1));
            dayLabels.add(DateUtil.format(month.getTime(), pattern));
        }
        return dayLabels;
    }

    //配置
    private void setupWheels() {
        // The defaults apply only when setRange has not supplied a bound.
        if (startDate == null) {
            startDate = DateUtil.parse("2020-06", "yyyy-MM");
        }
        if (endDate == null) {
            endDate = new Date();
        }

        // 设置是否循环展示
        dayWheel.setCyclic(false);
        ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(buildDays());
        dayWheel.setAdapter(dayAdapter);


        hourWheel.setCyclic(false);
        List<String> hours = buildHours(0, dayLabels.get(0));
        ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<>(hours);
        hourWheel.setAdapter(hourAdapter);
        // Preselect the last entry, which is the end date's day.
        hourWheel.setCurrentItem(hours.size() - 1);

    }

    private void bindViews() {
        dayWheel = view.findViewById(R.id.day);
        hourWheel = view.findViewById(R.id.hour);

        // The second wheel is rebuilt whenever the first wheel's selection changes, because month
        // lengths differ.
        dayWheel.setOnItemSelectedListener((dayIndex) -> {
            ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<>(buildHours(dayIndex, dayLabels.get(dayIndex)));
            hourWheel.setAdapter(hourAdapter);
        });
    }

    public String getSelectedDate() {
        // The month label "yyyy年MM月" and the day label "dd日" are joined, then parsed as one
        // string.
        Date date = DateUtil.parse(
                dayWheel.getAdapter().getItem(dayWheel.getCurrentItem()).toString()
                        + hourWheel.getAdapter().getItem(hourWheel.getCurrentItem()).toString(), "yyyy年MM月dd日"
        );
        return DateUtil.format(date, "yyyy-MM-dd");
    }
    public void setRange(Date startDate, Date endDate) {

        this.endDate = endDate;
        this.startDate = startDate;
        // Rebuilds both wheels from the new range.
        setupWheels();
    }
}
