/*
 * Four tests cover the order search. They open it from the dispatch tab's search box or its
 * scanner, and find parcels by waybill or by phone. One signs a parcel out from the results, and
 * one uses the historical search. seedParcels adds three parcels once for the class: two current
 * ones that differ in recipient phone, and one signed out nine days ago for the historical search.
 * The row and text helpers come from DispatchFragmentTest. search waits until the screen has its
 * search box, then fills it and taps search.
 */
package com.sf.business.module.searchOrder;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.findRow;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.textViews;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.scanBarcode.ScanBarcodeActivity;
import com.sf.business.module.searchOrder.dispatchSearch.historicalData.DispatchHistoricalSearchActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The order search the dispatch tab's search box opens: parcels found by waybill, phone or pick-up
 * code and acted on from the results; and the historical search it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seedParcels() {
        backend.store().addOrder(parcel("YT61001", "11", "圆通速递"));
        // A second parcel gets its own recipient phone, so the waybill search and the phone search
        // can each be checked to find one parcel and not the other.
        QuerySendOrder.Result other = parcel("YT61002", "11", "圆通速递");
        other.recipientPhone = "13600136000";
        backend.store().addOrder(other);
        QuerySendOrder.Result old = parcel("YT61003", "11", "圆通速递");
        // The sign-out test waits for type 4, so this parcel starts out in the signed-out type.
        old.type = 4;
        old.sendOrderState = 40;
        // The dates are relative to today, so the parcel went in ten days and out nine days before
        // whatever day the test runs.
        old.inputStoreStartTime = LocalDate.now().minusDays(10) + " 08:00:00";
        old.outStockTime = LocalDate.now().minusDays(9) + " 08:00:00";
        backend.store().addOrder(old);
    }

    @Test
    public void aParcelFoundByWaybillIsSignedOutFromTheResults() {
        // Sets auto-login on the instance-based UserSession before HomeActivity is built.
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the dispatch tab", () -> texts(home).contains("扫一扫"));
        // The dispatch tab's search box, beside its 扫一扫.
        View scan = textViews(home.getWindow().getDecorView()).stream()
                .filter(text -> "扫一扫".contentEquals(text.getText()) && text.isShown()).findFirst().get();
        // The input is found through the parent of the shown scan label, and the isShown filter
        // skips any hidden copy of that label.
        tap(((View) scan.getParent()).findViewById(R.id.etInput));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchOrderActivity.class, opened).setup().get();

        search(search, "YT61001");

        waitUntil("the parcel found", () -> findRow(search, "YT61001") != null);
        // The other current parcel must not be listed, which shows that the results were filtered
        // by the waybill.
        assertFalse(texts(search).contains("YT61002"));
        // Waits for the list to settle before a button inside the row is tapped.
        listAtRest(search);
        tapText(row(search, "YT61001"), "出库");
        // The sign-out is checked in the backend, where the order's type turns to 4.
        waitUntil("the parcel signed out", () -> order("YT61001").type == 4);
    }

    @Test
    public void aWaybillScannedFromTheDispatchTabIsSearchedAtOnce() {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the dispatch tab", () -> texts(home).contains("扫一扫"));
        tapText(home.getWindow().getDecorView(), "扫一扫");
        // The scan button starts the scanner for a result, so the test answers it with
        // receiveResult instead of running the scanner.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ScanBarcodeActivity.class.getName(), scanner.getComponent().getClassName());

        // The code is returned under intoData, the key ScanBarcodeActivity uses, and home then
        // starts the search with it.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("intoData", "YT61002"));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchOrderActivity.class, opened).setup().get();

        waitUntil("the parcel found", () -> findRow(search, "YT61002") != null);
    }

    @Test
    public void parcelsAreFoundByPhone() {
        // Built straight from an intent with intoType 1, without going through the dispatch tab.
        Activity search = Robolectric.buildActivity(SearchOrderActivity.class, new Intent().putExtra("intoType", 1)).setup().get();

        // Switches the search to phone before the number is typed.
        tapText(search.getWindow().getDecorView(), "手机号");
        search(search, "13600136000");

        waitUntil("the parcel found", () -> texts(search).contains("YT61002"));
        assertFalse(texts(search).contains("YT61001"));
    }

    @Test
    public void theHistoricalSearchFindsAParcelSignedOutDaysAgo() {
        Activity search = Robolectric.buildActivity(SearchOrderActivity.class, new Intent().putExtra("intoType", 1)).setup().get();
        tapText(search.getWindow().getDecorView(), "历史查询");
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(DispatchHistoricalSearchActivity.class.getName(), opened.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(DispatchHistoricalSearchActivity.class, opened).setup().get();

        search(history, "2-1-003");

        waitUntil("the parcel found", () -> texts(history).contains("YT61003"));
        // The historical search must find the parcel signed out days ago and leave out the current
        // parcel with the other phone.
        assertFalse(texts(history).contains("YT61002"));
    }

    /**
     * Used by both the current and the historical search, since both screens hold a
     * searchInputView with an etInput inside and a search button.
     */
    private static void search(Activity activity, String value) {
        waitUntil("the search box", () -> activity.findViewById(R.id.searchInputView) != null);
        ((EditText) activity.findViewById(R.id.searchInputView).findViewById(R.id.etInput)).setText(value);
        tapText(activity.getWindow().getDecorView(), "搜索");
    }
}
