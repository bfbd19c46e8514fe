/*
 * Runs the stock-taking screen against two in-stock parcels that are seeded once in the backend.
 * Waybills are scanned through the helpers from ScanningWarehousingActivityTest, and the test
 * reads the 剩余 and 共 counters the screen shows. The counted set lives in account.countedOrderIds,
 * and the backend keeps the very parcel objects the test holds, since their type changes there.
 * Each test therefore clears the set and resets both types to 1, because a parcel signed out by
 * one test would otherwise stay out of stock for the next.
 */
package com.sf.business.module.dispatch.stockTaking;

import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.backCamera;
import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.scan;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.dispatch.stockTaking.noStockList.NoStockListActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stock-taking from the workbench's 库存盘点 menu: a scanned parcel in stock is counted; the
 * uncounted list signs a chosen parcel out.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakingActivityTest extends LoggedInScreenTest {

    /**
     * Held so the tests can reset fields and watch the backend change them.
     */
    private static QuerySendOrder.Result first;
    private static QuerySendOrder.Result second;

    @BeforeClass
    public static void seed() {
        first = parcel("ZT500000001");
        second = parcel("ZT500000002");
    }

    /**
     * Runs before every test, so each starts with nothing counted and both parcels in stock.
     */
    @Before
    public void uncounted() {
        backCamera();
        account.countedOrderIds.clear();
        // The uncounted-list test signs second out, so without this reset later tests would see
        // only one parcel remaining.
        first.type = 1;
        second.type = 1;
    }

    @Test
    public void aScannedParcelInStockIsCounted() throws Exception {
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        // Both seeded parcels remain uncounted at the start.
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 2 件"));

        scan(screen, "ZT500000001");

        // Scanning a parcel in stock moves it from 剩余 to 共: 2 remaining becomes 1, and 0 counted
        // becomes 1.
        waitUntil("the counted parcel", () -> visibleTexts(screen.getWindow().getDecorView()).contains("共 1 件"));
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("剩余 1 件"));
        // The count is also kept in the account, keyed by order id.
        assertTrue(account.countedOrderIds.contains(first.orderId));
    }

    @Test
    public void aParcelNotInStockIsOfferedForScanIn() throws Exception {
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 2 件"));

        // This waybill was never seeded, so it is not in stock.
        scan(screen, "ZT599999999");

        waitUntil("the question", () -> dialogTexts().contains("当前件未入库，是否去入库？"));
        // A parcel that is not in stock is not counted.
        assertTrue(account.countedOrderIds.isEmpty());
    }

    @Test
    public void anUncountedParcelIsSignedOutFromTheUncountedList() {
        // Marking first as counted in advance leaves only second uncounted, so the counter reads
        // 1.
        account.countedOrderIds.add(first.orderId);
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 1 件"));
        // Tapping the remaining counter opens the uncounted list with a plain start.
        tapText(screen.getWindow().getDecorView(), "剩余 1 件");
        Intent opened = shadowOf(screen).getNextStartedActivity();

        Activity list = Robolectric.buildActivity(NoStockListActivity.class, opened).setup().get();
        // Each row shows the express name and the waybill together.
        waitUntil("the uncounted parcel", () -> visibleTexts(list.getWindow().getDecorView()).contains("中通快递 ZT500000002"));
        assertTrue(!visibleTexts(list.getWindow().getDecorView()).contains("中通快递 ZT500000001"));
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0);
        // The list hides the row's own actions: the bar below acts on the selected rows.
        for (String action : new String[] {"现金支付", "非现支付", "揽收", "出库", "拍照出库", "异常", "移除", "发送短信"}) {
            assertFalse(action, visibleTexts(row).contains(action));
        }
        // Selecting the row comes first, because the bar's 出库 acts on the selected rows.
        tap(row.findViewById(R.id.ivSelect));
        tapText(list.findViewById(R.id.rlBottomView), "出库");

        // The bar's sign-out changes second itself, since the backend holds that same object.
        waitUntil("the signed-out parcel", () -> second.type == 4);
        // This sign-out records signType 8.
        assertEquals(8, second.signType);
        // The signed-out parcel also leaves the uncounted list.
        waitUntil("the emptied list", () -> !visibleTexts(list.getWindow().getDecorView()).contains("中通快递 ZT500000002"));
    }

    @Test
    public void aChosenShelfIsTakenStockOf() {
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 2 件"));

        // 盘点范围 opens the shelf picker dialog.
        tapText(screen.getWindow().getDecorView(), "盘点范围");
        waitUntil("the shelves", () -> dialogTexts().contains("A"));
        View shelves = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(shelves, "A");
        // findViewById returns the first iconView in the dialog, and its selected state shows the
        // tap took effect.
        waitUntil("the ticked shelf", () -> shelves.findViewById(R.id.iconView).isSelected());
        tapText(shelves, "确定");

        // A chosen shelf appears on the screen as its name followed by "；".
        waitUntil("the chosen shelf", () -> visibleTexts(screen.getWindow().getDecorView()).contains("A；"));
    }

    private static QuerySendOrder.Result parcel(String mailno) {
        // Result is an inner class of QuerySendOrder, so creating one needs an outer instance.
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.expressId = "2";
        order.expressName = "中通快递";
        order.recipientPhone = "13900004444";
        // Both parcels sit on shelf "A" with id "7", the shelf the range test picks.
        order.shelfId = "7";
        order.shelfName = "A";
        order.takeCode = "3001";
        order.type = 1;
        order.sendOrderState = 10;
        order.inputStoreStartTime = "2026-12-16 09:00:00";
        // Registers the object itself and returns it, so the tests can observe changes the backend
        // makes to it.
        backend.store().addOrder(order);
        return order;
    }
}
