/*
 * Static date helpers built on Calendar and SimpleDateFormat: they offset the current time by days
 * or months, snap to month bounds, the start of a day or the Monday of this week, compare or count
 * months, and format or parse strings. Each Calendar and formatter is created inside the call, so
 * no state is shared between calls.
 */
package app.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{
    /**
     * 格式化当前时间
     */
    public static String formatNow(String format)
    {
        return format(new Date(), format);
    }

    /**
     * 格式化时间（当前的前后一个月）
     */
    public static String formatMonthOffset(int month, String format)
    {
        Calendar cal = Calendar.getInstance();
        // Calendar.add clamps the day, so adding one month to the 31st lands on the last day of a
        // shorter next month.
        cal.add(Calendar.MONTH, month);
        return format(cal.getTime(), format);
    }

    /**
     * 格式化时间（获取当前日期的一个月的第一天）
     */
    public static String formatMonthStart(int month, String format)
    {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, month);
        // The month offset comes first and day 1 second, so month -1 gives the first day of the
        // previous month at the current time of day.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return format(cal.getTime(), format);
    }


    /**
     * 格式化时间（获取当前日期的一个月的最后一天）
     */
    public static String formatMonthEnd(int month, String format)
    {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, month);
        // Takes the actual maximum of the offset month, e.g. 28 or 29 for February and 31 for
        // January, keeping the current time of day.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(cal.getTime(), format);
    }

    /**
     * 格式化时间（当前的前后一天）
     */
    public static String formatDayOffset(int day, String format)
    {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, day);
        return format(cal.getTime(), format);
    }

    /**
     * 格式化时间
     */
    public static String format(Date date, String format)
    {
        // A new formatter per call avoids sharing a SimpleDateFormat, whose instances hold mutable
        // state.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 计算指定日期所在月份的天数
     */
    public static int daysInMonth(Date dtDate)
    {
        Calendar dCal = Calendar.getInstance();
        dCal.setTime(dtDate);
        int dDays = dCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return dDays;
    }

    /**
     * 计算两个日期相差几月
     */
    public static int monthsBetween(Date dateFrom, Date dateTo)
    {
        int from_year, from_month, to_year, to_month;
        int result1, result2, result;
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();

        from.setTime(dateFrom);
        to.setTime(dateTo);

        from_year = from.get(Calendar.YEAR);
        to_year = to.get(Calendar.YEAR);
        from_month = from.get(Calendar.MONTH);
        to_month = to.get(Calendar.MONTH);


        int from_day = from.get(Calendar.DAY_OF_MONTH);
        int to_day = to.get(Calendar.DAY_OF_MONTH);
        result = 0;
        result1 = (from_year - to_year);
        // The year count drops by one when dateFrom's month and day fall before dateTo's, because
        // the last year is not complete.
        if ((from_month < to_month) || (from_month == to_month && from_day < to_day))
        {
            result1--;
        }
        // Adding 12 keeps the month difference positive before the modulo; dateFrom March 15 and
        // dateTo January 10 of one year give result1 0 and result2 (2+12-0)%12 = 2, so 2 months.
        result2 = ((from_month + 12) - to_month);
        if (from_day < to_day)
        {
            result2--;
        }
        result2 %= 12;
        result += (result1 * 12) + result2;
        return Math.abs(result);
    }


    public static boolean isSameMonth(Date date1, Date date2)
    {
        boolean isSameYear, isSameMonth, result;

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTime(date1);
        cal2.setTime(date2);

        // Only the year and month fields are compared; day and time of day are ignored.
        isSameYear = (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) ? true : false;
        isSameMonth = (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) ? true : false;

        result = isSameYear && isSameMonth;
        return result;
    }

    public static int getField(Date date, int field)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // field is a Calendar constant such as Calendar.YEAR; Calendar.MONTH is zero-based.
        return cal.get(field);
    }

    /**
     * 解析字符串转日期
     */
    public static Date parse(String str, String format)
    {
        try
        {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // On a ParseException the stack trace is printed and the current time is returned instead.
        return new Date();
    }

    /**
     * 返回本周一
     */
    public static Date getWeekStart()
    {
        Calendar c = Calendar.getInstance();
        Date now = new Date();
        c.setTime(now);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7; Sunday is moved to 8 so it belongs to the
        // week that started on the previous Monday.
        if (dayOfWeek == 1)
        {
            dayOfWeek += 7;
        }
        // Monday is 2, so 2 - dayOfWeek steps back: Wednesday (4) adds -2 days, and Sunday (8)
        // adds -6.
        c.add(Calendar.DATE, 2 - dayOfWeek);
        Date monday = c.getTime();
        return toStartOfDay(monday);
    }


    public static Timestamp toStartOfDay(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        // A null date leaves the calendar at now, giving the start of today.
        if (date != null)
        {
            calendar.setTime(date);
        }
        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0,0,0);
        // The six-argument set leaves milliseconds untouched, so they are zeroed here to get
        // exactly midnight.
        calendar.set(Calendar.MILLISECOND,0);

        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * 月份选择的起点：一年前的当月
     */
    public static Calendar getRangeStart()
    {
        Calendar cal = Calendar.getInstance();
        // Same day and time one year earlier; paired with getRangeEnd to bound a month picker.
        cal.add(Calendar.YEAR, -1);
        return cal;
    }

    /**
     * 月份选择的终点：当前月份，不可选将来的月份
     */
    public static Calendar getRangeEnd()
    {
        return Calendar.getInstance();
    }
}
