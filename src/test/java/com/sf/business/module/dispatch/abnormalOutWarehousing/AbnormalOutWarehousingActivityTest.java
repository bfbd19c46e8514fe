/*
 * Checks the abnormal-out list against a backend seeded once for the class with two signed-out
 * parcels that differ only in sendOrderState. The test builds the screen and lets its main looper
 * run so the list loads. It then expects only the parcel in state 120 to appear, and that parcel's
 * 详情 button to start the detail screen.
 */
package com.sf.business.module.dispatch.abnormalOutWarehousing;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.dispatch.detail.DispatchOrderDetailActivity;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 异常出库 from the workbench: today's parcels that left stock abnormally; a row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AbnormalOutWarehousingActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Both parcels get type 4, the type the detail tests see after a sign-out; state 120 is
        // the value 异常出库 sets there, and it is what should put a parcel on this list.
        QuerySendOrder.Result abnormal = parcel("ZT900000001", "2", "中通快递");
        abnormal.type = 4;
        abnormal.sendOrderState = 120;
        backend.store().addOrder(abnormal);
        // Same company and type as the first parcel; state 40 instead of 120 is the one
        // difference, so it must keep this parcel off the list.
        QuerySendOrder.Result signed = parcel("ZT900000002", "2", "中通快递");
        signed.type = 4;
        signed.sendOrderState = 40;
        backend.store().addOrder(signed);
    }

    @Test
    public void theAbnormallyOutParcelsAreListedAndOpenTheirDetail() {
        Activity screen = Robolectric.buildActivity(AbnormalOutWarehousingActivity.class).setup().get();
        // The list loads through the refresh layout's animated auto-refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("the abnormally-out parcel", () -> texts(screen).contains("ZT900000001"));
        listAtRest(screen);
        // This is checked only after the wanted row has appeared, so a missing ZT900000002 means
        // it was filtered out, not that it had not loaded yet.
        assertFalse(texts(screen).contains("ZT900000002"));

        tapText(row(screen, "ZT900000001"), "详情");

        // getNextStartedActivity takes the intent the tap recorded, and Robolectric does not
        // launch it, so only the target class is checked.
        assertEquals(DispatchOrderDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
