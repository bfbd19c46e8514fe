/*
 * Checks the screen shown after a send order is created. The class seeds the station once with
 * order JO1 at an amount of 10, then opens the screen with a SendInputData naming that order but
 * setting no amount. The test waits for the total 合计：12元, which therefore comes from the backend
 * and not from the intent. It then taps 去揽收 and expects CollectActivity to start with the order id
 * as its string extra.
 */
package com.sf.business.module.send.inputSuccess;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.business.module.collect.CollectActivity;
import com.sf.business.module.send.SendStation;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The created order as the send input screen hands it on: its price from the stand-in, and 去揽收
 * opening the collection of that order.
 */
@RunWith(RobolectricTestRunner.class)
public class SendInputSucceedActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Runs once for the whole class, so every test here sees the same seeded station and
        // order.
        SendStation.seed(backend, account);
        SendStation.order(account, "JO1", 10);
    }

    @Test
    public void theCreatedOrderShowsItsPriceAndOpensItsCollection() {
        SendInputData data = new SendInputData();
        data.orderId = "JO1";
        data.networkName = "星光驿站";
        data.dcontact = "李收";
        data.dmobile = "13600136000";
        data.expressName = "顺丰速运";
        Activity screen = Robolectric.buildActivity(SendInputSucceedActivity.class,
                new Intent().putExtra("intoData", data)).setup().get();

        // The price is loaded asynchronously, so the visible texts are polled instead of asserted
        // right after setup.
        waitUntil("the price", () -> visibleTexts(screen.getWindow().getDecorView()).contains("合计：12元"));
        tapText(screen.getWindow().getDecorView(), "去揽收");

        Intent collect = shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), collect.getComponent().getClassName());
        // Only the order id is handed on, as a plain string, not the whole SendInputData.
        assertEquals("JO1", collect.getStringExtra("intoData"));
    }
}
