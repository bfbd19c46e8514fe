package com.sf.business.module.dispatch.stockTaking;

import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.backCamera;
import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.scan;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.dispatch.stockTaking.noStockList.NoStockListActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DispatchManagerListBinding;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stock-taking from the workbench's 库存盘点 menu: a scanned parcel in stock is counted; the
 * uncounted list signs a chosen parcel out.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakingActivityTest extends LoggedInScreenTest {

    private static QuerySendOrder.Result first;
    private static QuerySendOrder.Result second;

    @BeforeClass
    public static void seed() {
        first = parcel("ZT500000001");
        second = parcel("ZT500000002");
    }

    @Before
    public void uncounted() {
        backCamera();
        account.countedOrderIds.clear();
        first.type = 1;
        second.type = 1;
    }

    @Test
    public void aScannedParcelInStockIsCounted() throws Exception {
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 2 件"));

        scan(screen, "ZT500000001");

        waitUntil("the counted parcel", () -> visibleTexts(screen.getWindow().getDecorView()).contains("共 1 件"));
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("剩余 1 件"));
        assertTrue(account.countedOrderIds.contains(first.orderId));
    }

    @Test
    public void aParcelNotInStockIsOfferedForScanIn() throws Exception {
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 2 件"));

        scan(screen, "ZT599999999");

        waitUntil("the question", () -> dialogTexts().contains("当前件未入库，是否去入库？"));
        assertTrue(account.countedOrderIds.isEmpty());
    }

    @Test
    public void anUncountedParcelIsSignedOutFromTheUncountedList() {
        account.countedOrderIds.add(first.orderId);
        Activity screen = Robolectric.buildActivity(StockTakingActivity.class).setup().get();
        waitUntil("the counts", () -> visibleTexts(screen.getWindow().getDecorView()).contains("剩余 1 件"));
        ((CustomItemView) screen.findViewById(R.id.itemSecond)).getContentView().performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();

        Activity list = Robolectric.buildActivity(NoStockListActivity.class, opened).setup().get();
        waitUntil("the uncounted parcel", () -> visibleTexts(list.getWindow().getDecorView()).contains("中通快递 ZT500000002"));
        assertTrue(!visibleTexts(list.getWindow().getDecorView()).contains("中通快递 ZT500000001"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        DispatchManagerListBinding row = ReflectionHelpers.getField(rows.getChildViewHolder(rows.getChildAt(0)), "binding");
        row.info.selectView.performClick();
        list.findViewById(R.id.tvOutOfStock).performClick();

        waitUntil("the signed-out parcel", () -> second.type == 4);
        assertEquals(8, second.signType);
        waitUntil("the emptied list", () -> !visibleTexts(list.getWindow().getDecorView()).contains("中通快递 ZT500000002"));
    }

    private static QuerySendOrder.Result parcel(String mailno) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.expressId = "2";
        order.expressName = "中通快递";
        order.recipientPhone = "13900004444";
        order.shelfId = "7";
        order.shelfName = "A";
        order.takeCode = "3001";
        order.type = 1;
        order.sendOrderState = 10;
        order.inputStoreStartTime = "2026-12-16 09:00:00";
        backend.store().addOrder(order);
        return order;
    }
}
