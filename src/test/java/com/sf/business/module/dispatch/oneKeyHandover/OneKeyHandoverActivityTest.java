/*
 * Exercises the handover screen against the account's ready orders, which ready() refills with
 * orders 31 and 32 before each test. Each test opens the screen through open() and waits until the
 * adapter holds both orders. It then selects, hands over or removes orders, checking both the
 * button's count text and the account list the fake backend changes. row() finds a shown row by
 * its waybill, so taps land on that order's own buttons.
 */
package com.sf.business.module.dispatch.oneKeyHandover;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一键交接 from the workbench's function menu: the selected ready orders are handed over and leave
 * the list; a row shows its order and selects, removes or hands over that order alone.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyHandoverActivityTest extends LoggedInScreenTest {

    @Before
    public void ready() {
        // Cleared first so each test starts with exactly two orders: waybills SF600000031 and
        // SF600000032, phones 139000031 and 139000032.
        account.readyInputs.clear();
        for (String id : new String[]{"31", "32"}) {
            SendOrderReadyInput ready = new SendOrderReadyInput();
            ready.orderId = id;
            ready.mailno = "SF6000000" + id;
            ready.expressName = "顺丰速运";
            ready.shelfName = "A-" + id;
            ready.concat = "张三";
            ready.phone = "1390000" + id;
            account.readyInputs.add(ready);
        }
    }

    /** The list's row that shows the waybill. */
    private static View row(RecyclerView list, String waybill) {
        // Only laid-out children are searched, so the row must be on screen; on a miss, the error
        // lists every visible text in the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(waybill)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + waybill + " in " + visibleTexts(list));
    }

    private static Activity open() {
        Activity screen = Robolectric.buildActivity(OneKeyHandoverActivity.class).setup().get();
        // Opening starts the refresh layout's animated auto-refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    @Test
    public void theSelectedOrdersAreHandedOverAndLeaveTheList() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the ready orders", () -> list.getAdapter().getItemCount() >= 2);

        tapText(screen.getWindow().getDecorView(), "全选");
        // 全选 selects both orders, so the button's count reads 2.
        assertEquals("一键交接(2)", ((android.widget.TextView) screen.findViewById(R.id.tvComplete)).getText().toString());
        tapText(screen.getWindow().getDecorView(), "一键交接(2)");

        waitUntil("the handover", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The account list is already empty after the success toast; reopening then checks that
        // the screen itself shows its empty view.
        assertTrue(account.readyInputs.isEmpty());
        Activity reopened = open();
        waitUntil("the emptied list", () -> reopened.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRowShowsItsOrderAndIsSelectedRemovedOrHandedOverByItself() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the ready orders", () -> list.getAdapter().getItemCount() >= 2);
        View first = row(list, "SF600000031");
        // The row shows waybill, company and shelf, then contact and phone joined by a space (张三
        // 139000031 for order 31), then its two buttons.
        assertEquals(List.of("SF600000031", "顺丰速运", "A-31", "张三 139000031", "移除", "交接"), visibleTexts(first));

        // Tapping the waybill selects this row alone, so the count becomes 1.
        tapText(first, "SF600000031");
        assertEquals("一键交接(1)", ((android.widget.TextView) screen.findViewById(R.id.tvComplete)).getText().toString());
        // Lets the adapter rebind before the selected state is read. The row is looked up again
        // because a rebind can bind it to a different view.
        ShadowLooper.idleMainLooper();
        assertTrue(row(list, "SF600000031").findViewById(R.id.ivSelect).isSelected());
        tapText(row(list, "SF600000031"), "交接");
        // Handing over order 31 by itself leaves only 32, after which the list reloads to one row.
        waitUntil("the handover", () -> account.readyInputs.size() == 1);
        assertEquals("32", account.readyInputs.get(0).orderId);
        waitUntil("the refreshed list", () -> list.getAdapter().getItemCount() == 1);
        tapText(row(list, "SF600000032"), "移除");
        waitUntil("the removal", account.readyInputs::isEmpty);
    }

    @Test
    public void handingOverWithNothingSelectedAsksForASelection() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the ready orders", () -> list.getAdapter().getItemCount() >= 2);

        // With nothing selected, the tap shows a toast and sends nothing, so both ready orders
        // remain.
        tapText(screen.getWindow().getDecorView(), "一键交接");

        assertEquals("请先选择数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, account.readyInputs.size());
    }
}
