/*
 * Seeds one day's orders across three express companies once for the class, with only companies 1
 * and 2 linked to the account. Each test then opens the details screen with that day as both
 * intoData and intoData2. The tests cover the day's totals and per-company rows, narrowing the
 * filter to one company, and an empty company list refusing the filter before the next filter
 * fetches the list again. The seed is static and shared, so a test that changes the linked ids
 * must put them back.
 */
package com.sf.business.module.businessStatistics;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * A day's business figures per express company, opened as the statistics tab's rows and the
 * workbench's tiles open it: with the day as both start and end date.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessStatisticsDetailsActivityTest extends LoggedInScreenTest {

    /**
     * Fixed for the whole run; ZT01 is placed one day earlier, outside the range the screen is
     * opened with.
     */
    private static final LocalDate DAY = LocalDate.now().minusDays(2);

    @BeforeClass
    public static void seed() {
        // Three orders fall on DAY: two for company 1 and one for company 2. The in-count of 3
        // asserted below comes from these three.
        order("SF01", 4, DAY, "1", "顺丰速运");
        order("SF02", 1, DAY, "1", "顺丰速运");
        order("YT01", 3, DAY, "2", "圆通速递");
        order("ZT01", 1, DAY.minusDays(1), "3", "中通快递");
        // Only companies 1 and 2 are registered and linked; company 3 has neither.
        backend.store().addExpressCompany(new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false));
        backend.store().addExpressCompany(new ExpressInfoBean("2", "圆通速递", backend.solidImage(0x6A1B9A), false));
        account.linkedExpressIds.add("1");
        account.linkedExpressIds.add("2");
    }

    @Test
    public void theDaysFiguresAreShownPerExpressCompany() {
        Intent intent = new Intent().putExtra("intoData", DAY.toString()).putExtra("intoData2", DAY.toString());
        Activity screen = Robolectric.buildActivity(BusinessStatisticsDetailsActivity.class, intent).setup().get();

        // An in-count of 3 marks the figures as loaded.
        waitUntil("the figures", () -> texts(screen).contains("入库数：3"));
        List<String> texts = texts(screen);
        // The screen shows the date with its dashes replaced by slashes.
        assertTrue(texts.contains(DAY.toString().replace('-', '/')));
        assertTrue(texts.contains("出库数：1"));
        assertTrue(texts.contains("异常件：1"));
        assertTrue(texts.contains("顺丰速运"));
        assertTrue(texts.contains("出库数 1"));
        assertTrue(texts.contains("50%"));
        // 顺丰 and 圆通 had parcels in that day; 中通 only the day before.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theFilterShowsTheChosenDatesAndExpressCompany() {
        Intent intent = new Intent().putExtra("intoData", DAY.toString()).putExtra("intoData2", DAY.toString());
        Activity screen = Robolectric.buildActivity(BusinessStatisticsDetailsActivity.class, intent).setup().get();
        waitUntil("the figures", () -> texts(screen).contains("入库数：3"));

        tapText(screen.getWindow().getDecorView(), "筛选");
        waitUntil("the filter", () -> dialogTexts().contains("圆通速递"));
        Dialog filter = ShadowDialog.getLatestDialog();
        // The custom range's date fields are set directly as text rather than through a date
        // picker.
        tapText(filter, "自定义");
        ((TextView) filter.findViewById(R.id.tvStartDate)).setText(DAY.toString());
        ((TextView) filter.findViewById(R.id.tvEndDate)).setText(DAY.toString());
        tapText(filter.findViewById(R.id.rlvCompanyList), "圆通速递");
        tapText(filter, "确定");

        // Narrowed to company 2, the only order left is YT01, so the in-count drops to 1.
        waitUntil("the company's figures", () -> texts(screen).contains("入库数：1"));
        assertTrue(texts(screen).contains("异常件：1"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCompanyListIsFetchedAgainOnTheNextFilter() {
        Intent intent = new Intent().putExtra("intoData", DAY.toString()).putExtra("intoData2", DAY.toString());
        Activity screen = Robolectric.buildActivity(BusinessStatisticsDetailsActivity.class, intent).setup().get();
        waitUntil("the figures", () -> texts(screen).contains("入库数：3"));
        // With no linked ids, the company list comes back empty; the finally block restores the
        // ids because the class's other tests share them.
        account.linkedExpressIds.clear();
        try {
            tapText(screen.getWindow().getDecorView(), "筛选");
            waitUntil("the refusal", () -> dialogTexts().contains("获取到派件公司列表为空"));
        } finally {
            account.linkedExpressIds.add("1");
            account.linkedExpressIds.add("2");
        }
        // This filter succeeds once the ids are back, so the empty list was fetched again rather
        // than kept.
        tapText(screen.getWindow().getDecorView(), "筛选");
        waitUntil("the filter", () -> dialogTexts().contains("圆通速递"));
    }

    private static void order(String mailno, int type, LocalDate in, String expressId, String expressName) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.type = type;
        // LocalDate's string form is year-month-day with dashes, followed here by a fixed time.
        order.inputStoreStartTime = in + " 09:00:00";
        order.expressId = expressId;
        order.expressName = expressName;
        // Companies 1 and 2 get the same icon colours as their registered entries; any other id
        // gets a third colour.
        order.expressIcon = backend.solidImage(expressId.equals("1") ? 0xD32F2F : expressId.equals("2") ? 0x6A1B9A : 0x1565C0);
        backend.store().addOrder(order);
    }
}
