package com.sf.business.module.dispatch.waitTakeAway;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sf.api.bean.QuerySendOrder;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 待取件 from the workbench: the parcels in stock whose recipients were told to pick them up; one
 * is signed out from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitTakeAwayActivityTest extends LoggedInScreenTest {

    private static QuerySendOrder.Result waiting;

    @BeforeClass
    public static void seed() {
        waiting = parcel("ZT800000001", "2", "中通快递");
        waiting.phoneNoticeStatus = 1;
        backend.store().addOrder(waiting);
        backend.store().addOrder(parcel("ZT800000002", "2", "中通快递"));
    }

    @Test
    public void aWaitingParcelIsListedAndSignedOutFromItsRow() {
        Activity screen = Robolectric.buildActivity(WaitTakeAwayActivity.class).setup().get();
        // The list loads through the refresh layout's animated auto-refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("the waiting parcel", () -> texts(screen).contains("ZT800000001"));
        assertFalse(texts(screen).contains("ZT800000002"));

        // This list offers 移除 and 出库 on a row; 揽收 and the photo sign-out stay hidden.
        List<String> actions = visibleTexts(row(screen, "ZT800000001"));
        assertTrue(actions.contains("移除"));
        assertFalse(actions.contains("揽收") || actions.contains("拍照出库"));
        listAtRest(screen);
        tapText(row(screen, "ZT800000001"), "出库");

        waitUntil("the parcel signed out", () -> waiting.type == 4);
        assertEquals(40, waiting.sendOrderState);
    }
}
