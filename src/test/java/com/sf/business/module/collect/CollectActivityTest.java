/*
 * Seeds a send station once for the class with one contact and three orders. Each test opens
 * CollectActivity with intoType 1 and an order id and waits for the sender's name. The tests
 * collect a waiting order, expect a refusal for an order whose state changed to 20 after the
 * screen loaded, and show the payment code of an already collected order. The tests look orders up
 * by position in account.sendOrders, treating JO1 as entry 0 and JO3 as entry 2.
 */
package com.sf.business.module.collect;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.business.module.send.SendStation;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Collecting a send order as the send task list's 揽收 opens it (intoType 1 and the order id): its
 * details, confirming the collection, and the payment code of a collected order.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SendStation.seed(backend, account);
        SendStation.contact(account, "s1", "王寄", "13700137000", 2, true);
        // State 10 is an order waiting for collection, and 20 is the state a collected order
        // reaches.
        SendStation.order(account, "JO1", 10);
        SendStation.order(account, "JO2", 20).setMailno("SF1000000002");
        SendStation.order(account, "JO3", 10);
    }

    @Test
    public void aWaitingOrderIsCollected() {
        View root = open("JO1");
        assertTrue(visibleTexts(root).contains("广东省深圳市福田区华强北2号"));
        assertTrue(visibleTexts(root).contains("合计:￥12.0"));

        tapText(root, "确认揽收");

        // Collecting moves the order to state 20 and gives it an SF mail number.
        waitUntil("the collected order", () -> account.sendOrders.get(0).getOrderState() == 20);
        CollectDetailsBean order = account.sendOrders.get(0);
        assertTrue(order.getMailno().startsWith("SF"));
        assertEquals(12, order.getAmount(), 0);
    }

    @Test
    public void anOrderCollectedMeanwhileIsRefused() {
        View root = open("JO3");
        // The state changes only after the screen has loaded, so the screen still offers
        // collection and the refusal comes from the confirm step.
        account.sendOrders.get(2).setOrderState(20);

        tapText(root, "确认揽收");

        waitUntil("the refusal", () -> dialogTexts().contains("订单不是待揽收状态"));
    }

    @Test
    public void aCollectedOrderShowsItsPaymentCode() {
        View root = open("JO2");
        // The payment buttons appear only once the collected order has loaded.
        waitUntil("the pay buttons", () -> visibleTexts(root).contains("非现支付"));

        tapText(root, "非现支付");

        waitUntil("the payment code", () -> dialogTexts().contains("SF1000000002"));
    }

    private static View open(String orderId) {
        Activity screen = Robolectric.buildActivity(CollectActivity.class,
                new Intent().putExtra("intoType", 1).putExtra("intoData", orderId)).setup().get();
        View root = screen.getWindow().getDecorView();
        // The contact's name appears once the order's details have loaded, so each test acts on a
        // loaded screen.
        waitUntil("the order", () -> visibleTexts(root).contains("王寄"));
        return root;
    }
}
