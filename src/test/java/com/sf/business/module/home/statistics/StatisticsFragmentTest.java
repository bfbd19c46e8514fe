/*
 * Seeds four orders into the backend store before the tests run, and both tests drive the home
 * screen's "业务统计" tab over those same orders. The first test checks the totals, the chart's x-axis
 * label for two days ago and its left-axis height. It then finds the statistics fragment's day
 * list and taps "明细" on one row, expecting the details screen to start with that date. The second
 * test opens the date range dialog, picks a custom range of one day and waits for that day's
 * totals.
 */
package com.sf.business.module.home.statistics;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.businessStatistics.BusinessStatisticsDetailsActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The statistics tab: the eight days up to yesterday from the stored parcels, as totals, a bar
 * chart and one row a day; a row's detail opens the day's figures per express company.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest extends LoggedInScreenTest {

    /**
     * This is computed once when the class loads, so the seeded dates and the asserted label, row
     * text and extras all use the same day.
     */
    private static final LocalDate TWO_DAYS_AGO = LocalDate.now().minusDays(2);

    @BeforeClass
    public static void seed() {
        account.protocols.add("protocol_business_7");
        // Only the first three orders fall in the eight days up to yesterday, which gives the
        // "入库数：3" the tests wait for; the order dated today lies outside that range.
        order("SF01", 4, TWO_DAYS_AGO, "1");
        order("SF02", 1, TWO_DAYS_AGO, "1");
        order("YT01", 3, LocalDate.now().minusDays(3), "2");
        order("YT02", 1, LocalDate.now(), "2");
    }

    @Test
    public void theWeeksFiguresAreChartedAndADayOpensItsDetails() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "业务统计");

        waitUntil("the totals", () -> texts(home).contains("入库数：3"));
        assertTrue(texts(home).contains("出库数：1"));
        assertTrue(texts(home).contains("异常件：1"));
        assertTrue(texts(home).contains("待出库：1"));
        BarChart chart = home.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // With eight days ending yesterday, index 7 is yesterday and index 6 the day before it, so
        // label 6 is formatted from two days ago as MM/dd.
        assertEquals(TWO_DAYS_AGO.format(DateTimeFormatter.ofPattern("MM/dd")),
                chart.getXAxis().getValueFormatter().getFormattedValue(6));
        // The tallest bar is the two parcels stocked two days ago; the axis reaches over it.
        assertTrue("axis top " + chart.getAxisLeft().getAxisMaximum(), chart.getAxisLeft().getAxisMaximum() >= 2);

        View tab = null;
        // The day list is looked up in the fragment's own view, not the activity's. If no
        // StatisticsFragment is attached, tab stays null and the lookup below throws.
        for (androidx.fragment.app.Fragment fragment : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof StatisticsFragment ? fragment.getView() : tab;
        }
        RecyclerView days = tab.findViewById(R.id.recyclerView);
        // The tab shows the days' rows below the chart and scrolls to them.
        View row = days.getLayoutManager().findViewByPosition(6);
        // The row shows only the day of the month: in a yyyy-MM-dd string, the characters from
        // index 8 on are the two-digit day.
        assertTrue(Start.textViews(row).stream().anyMatch(t -> t.getText().toString().equals(TWO_DAYS_AGO.toString().substring(8))));
        assertTrue(Start.textViews(row).stream().anyMatch(t -> t.getText().toString().equals("入库数：2")));
        tapText(row, "明细");

        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessStatisticsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Both extras carry the tapped row's ISO date, the same value in each.
        assertEquals(TWO_DAYS_AGO.toString(), details.getStringExtra("intoData"));
        assertEquals(TWO_DAYS_AGO.toString(), details.getStringExtra("intoData2"));
    }

    @Test
    public void aChosenDayIsShownAlone() {
        // Three days ago holds only one seeded order, so the filtered totals drop from 3 to 1.
        LocalDate day = LocalDate.now().minusDays(3);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "业务统计");
        waitUntil("the totals", () -> texts(home).contains("入库数：3"));

        TextView range = home.findViewById(R.id.tvDateRange);
        // Tapping the range label by its own current text opens the filter dialog, which
        // getLatestDialog returns next.
        tapText(range, range.getText().toString());
        Dialog filter = ShadowDialog.getLatestDialog();
        tapText(filter, "自定义");
        ((TextView) filter.findViewById(R.id.tvStartDate)).setText(day.toString());
        ((TextView) filter.findViewById(R.id.tvEndDate)).setText(day.toString());
        // This checks that choosing "自定义" left the end date field shown before the dialog is
        // confirmed.
        assertTrue(filter.findViewById(R.id.tvEndDate).isShown());
        tapText(filter, "确定");

        waitUntil("the day's totals", () -> texts(home).contains("入库数：1"));
        assertTrue(texts(home).contains("异常件：1"));
        // The header shows the chosen day with slashes in place of the ISO dashes.
        assertTrue(texts(home).contains(day.toString().replace('-', '/')));
    }

    /**
     * Builds one order stocked at 09:00 on the given day and adds it to the backend store.
     * expressId "1" gets the first company name and a red icon; any other id gets the second name
     * and a purple one.
     */
    static void order(String mailno, int type, LocalDate in, String expressId) {
        // Result is an inner class, so it is created through a QuerySendOrder instance.
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.type = type;
        order.inputStoreStartTime = in + " 09:00:00";
        order.expressId = expressId;
        order.expressName = expressId.equals("1") ? "顺丰速运" : "圆通速递";
        order.expressIcon = backend.solidImage(expressId.equals("1") ? 0xD32F2F : 0x6A1B9A);
        backend.store().addOrder(order);
    }
}
