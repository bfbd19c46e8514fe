package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView 4.1, which no
 * registry serves. Six wheels (year, month, day, hour, minute, second), each shown when the
 * builder's type flag for it is set, starting at the current time. Years, months and days stay
 * inside the builder's date range (1900 to 2100 when none was set) and follow each other, so a
 * month or year change refills the later wheels. Confirm reports the picked time, with the values
 * of hidden wheels as they started, to the builder's OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    /** The value of each wheel's first item. */
    private final int[] firstValues = new int[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : dayOf(1900, Calendar.JANUARY, 1);
        endDate = options.endDate != null ? options.endDate : dayOf(2100, Calendar.DECEMBER, 31);

        Calendar now = Calendar.getInstance();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(false);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnItemSelectedListener(index -> refill(1));
        wheels[1].setOnItemSelectedListener(index -> refill(2));
        for (int i = 0; i < wheels.length; i++) {
            fill(i, now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private int valueOf(int wheel) {
        return firstValues[wheel] + wheels[wheel].getCurrentItem();
    }

    /**
     * Refills the wheels from the given one on, keeping each one's value where the range allows.
     */
    private void refill(int from) {
        for (int i = from; i <= 2; i++) {
            fill(i, valueOf(i));
        }
    }

    /**
     * Gives a wheel the values allowed under the wheels before it and selects value, moved into
     * that range. Months count from 1.
     */
    private void fill(int wheel, int value) {
        int min;
        int max;
        switch (wheel) {
            case 0:
                min = startDate.get(Calendar.YEAR);
                max = endDate.get(Calendar.YEAR);
                break;
            case 1:
                min = valueOf(0) == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
                max = valueOf(0) == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
                break;
            case 2:
                min = inMonth(startDate) ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
                max = inMonth(endDate) ? endDate.get(Calendar.DAY_OF_MONTH)
                        : dayOf(valueOf(0), valueOf(1) - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        List<String> items = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            items.add(String.format(Locale.ROOT, wheel == 0 ? "%d%s" : "%02d%s", v, LABELS[wheel]));
        }
        firstValues[wheel] = min;
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(Math.max(min, Math.min(value, max)) - min);
    }

    /** Whether the picked year and month are those of the given date. */
    private boolean inMonth(Calendar date) {
        return valueOf(0) == date.get(Calendar.YEAR) && valueOf(1) == date.get(Calendar.MONTH) + 1;
    }

    @Override
    protected void onSubmit(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(valueOf(0), valueOf(1) - 1, valueOf(2), valueOf(3), valueOf(4), valueOf(5));
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
        }
    }
}
