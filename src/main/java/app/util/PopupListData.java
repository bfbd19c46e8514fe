/*
 * Static option lists for three filter popups, namely dates, send status and channel, each entry a
 * label plus one or two values, built once when the class loads.
 */
package app.util;

import com.sf.api.bean.userSystem.PopupListLayoutBean;

import java.util.ArrayList;
import java.util.List;

public class PopupListData
{
    //日期筛选列表
    public static List<PopupListLayoutBean> dateRanges = new ArrayList<>();
    static
    {
        // The dates are formatted as yyyy-MM-dd at class load, not when a popup opens, so they
        // stay fixed for the life of the process; each range ends today, and "全部" starts 30 days
        // back.
        dateRanges.add(new PopupListLayoutBean("全部", DateUtil.formatDayOffset(-30, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd")));
        dateRanges.add(new PopupListLayoutBean("今天", DateUtil.formatNow("yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd")));
        dateRanges.add(new PopupListLayoutBean("昨天", DateUtil.formatDayOffset(-1, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd")));
        dateRanges.add(new PopupListLayoutBean("三天内", DateUtil.formatDayOffset(-3, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd")));
        dateRanges.add(new PopupListLayoutBean("七天内", DateUtil.formatDayOffset(-7, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd")));
    }

    //状态筛选列表
    public static List<PopupListLayoutBean> statusFilters = new ArrayList<>();
    static
    {
        // The empty value belongs to the all option; the codes are listed in display order, not
        // numeric order, so 3 comes before 2.
        statusFilters.add(new PopupListLayoutBean("全部", ""));
        statusFilters.add(new PopupListLayoutBean("成功", "1"));
        statusFilters.add(new PopupListLayoutBean("发送中", "3"));
        statusFilters.add(new PopupListLayoutBean("失败", "2"));
        statusFilters.add(new PopupListLayoutBean("待发送", "0"));
    }

    //渠道筛选列表
    public static List<PopupListLayoutBean> channelFilters = new ArrayList<>();
    static
    {
        // Channel codes are 4, 1 and 2, again in display order.
        channelFilters.add(new PopupListLayoutBean("全部", ""));
        channelFilters.add(new PopupListLayoutBean("微信", "4"));
        channelFilters.add(new PopupListLayoutBean("短信", "1"));
        channelFilters.add(new PopupListLayoutBean("云呼", "2"));
    }
}
