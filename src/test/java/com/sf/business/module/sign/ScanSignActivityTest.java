/*
 * Checks scan-to-sign using helpers borrowed from the warehousing and dispatch tests. A back
 * camera is installed before each test and parcels are added straight to the backend store. Scans
 * are fed in through scan, and order reads the stored state back. A single parcel is shown after
 * its scan and signed out on 确定. Two parcels sharing a recipient phone raise the 全部带出 question,
 * which opens SignListActivity for a result; that list, built from the same intent, signs both. A
 * third test checks the barcode and flashlight switches.
 */
package com.sf.business.module.sign;

import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.backCamera;
import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.scan;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.sign.list.SignListActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Scan to sign out: a scanned waybill is looked up in stock, photographed automatically and signed
 * out; when the customer has more parcels in stock they are all taken to the batch list and signed
 * out together with that photo.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanSignActivityTest extends LoggedInScreenTest {

    @Before
    public void camera() {
        // Installed before each test, ahead of open(), so every ScanSignActivity built here finds
        // a back camera.
        backCamera();
    }

    @Test
    public void aScannedParcelIsSignedOut() throws Exception {
        // The order is in the store before the screen opens, so the scan finds it in stock.
        backend.store().addOrder(parcel("ZT70001", "2", "中通快递"));
        Activity screen = open();

        scan(screen, "ZT70001");
        waitUntil("the parcel", () -> texts(screen).contains("中通快递"));
        tapText(screen.getWindow().getDecorView(), "确定");

        // Signing is asynchronous, so the stored type is polled; signType 10 and a signsUrl under
        // /img/ are then expected, the latter from the automatic photo.
        waitUntil("the parcel signed out", () -> order("ZT70001").type == 4);
        assertEquals(10, order("ZT70001").signType);
        assertTrue(order("ZT70001").signsUrl.startsWith("/img/"));
    }

    @Test
    public void theCustomersParcelsAreSignedOutTogetherFromTheBatchList() throws Exception {
        QuerySendOrder.Result first = parcel("ZT70101", "2", "中通快递");
        QuerySendOrder.Result second = parcel("ZT70102", "2", "中通快递");
        // The shared recipient phone is all that differs from the first test's single parcel,
        // which gets no such question.
        first.recipientPhone = second.recipientPhone = "13500135000";
        backend.store().addOrder(first);
        backend.store().addOrder(second);
        Activity screen = open();

        scan(screen, "ZT70101");
        waitUntil("the question", () -> dialogTexts().contains("全部带出"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部带出");
        // The scan screen starts the batch list for a result instead of signing by itself; the
        // list is then built from that exact intent, so it receives whatever the scan screen put
        // in it.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SignListActivity.class.getName(), opened.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(SignListActivity.class, opened).setup().get();
        waitUntil("the parcels", () -> texts(list).contains("ZT70101"));
        // Both of the customer's parcels must be listed, not only the scanned one.
        assertEquals(2, ((android.widget.ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
        tapText(list.getWindow().getDecorView(), "全选");
        tapText(list.getWindow().getDecorView(), "确定");
        waitUntil("both signed out", () -> order("ZT70101").type == 4 && order("ZT70102").type == 4);
        // The second parcel was never scanned yet still gets a photo URL, so the photo from the
        // first scan is used for the batch.
        assertTrue(order("ZT70102").signsUrl.startsWith("/img/"));
    }

    @Test
    public void theBarcodeAndFlashlightSwitchesTakeTaps() {
        Activity screen = open();

        tapText(screen.getWindow().getDecorView(), "条码");
        tapText(screen.getWindow().getDecorView(), "手电筒");

        // Each tap selects its icon, so one tap from the starting state leaves both selected.
        assertTrue(screen.findViewById(R.id.ivSwitchBarcode).isSelected());
        assertTrue(screen.findViewById(R.id.ivFlashlight).isSelected());
    }

    private static Activity open() {
        return Robolectric.buildActivity(ScanSignActivity.class).setup().get();
    }
}
