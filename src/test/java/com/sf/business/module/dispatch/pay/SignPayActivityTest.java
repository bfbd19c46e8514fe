/*
 * Checks signing out a parcel that carries a fee the receiver pays. feeParcel() seeds such a
 * parcel priced 12, which the pay screen shows as ￥12.0. The first test reaches that screen from
 * the dispatch tab's 出库 button with the parcel already paid. The second builds the screen directly
 * and pays only after a first attempt is turned back. In both tests, the backend order's type
 * reaching 4 marks the sign-out.
 */
package com.sf.business.module.dispatch.pay;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.home.HomeActivity;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A parcel with a fee to pay on signing: the pay screen shows the amount and the payment code, and
 * the parcel is signed out once the fee is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SignPayActivityTest extends LoggedInScreenTest {

    @Test
    public void aPaidParcelIsSignedOutFromThePayScreen() {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        QuerySendOrder.Result parcel = feeParcel("SF800");
        // Marked paid up front, so the first 去签收 goes straight to sign-out, unlike in the second
        // test.
        parcel.payStatus = 1;
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the row", () -> texts(home).contains("SF800"));
        listAtRest(home);
        tapText(row(home, "SF800"), "出库");
        // peekNextStartedActivity waits for the launch without consuming the intent;
        // getNextStartedActivity then takes it to build the pay screen.
        waitUntil("the pay screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SignPayActivity.class.getName(), opened.getComponent().getClassName());

        Activity pay = Robolectric.buildActivity(SignPayActivity.class, opened).setup().get();
        waitUntil("the amount", () -> texts(pay).contains("￥12.0"));
        tapText(pay.getWindow().getDecorView(), "去签收");

        waitUntil("the parcel signed out", () -> order("SF800").type == 4);
    }

    @Test
    public void theParcelIsSignedOnlyAfterTheCustomerPaysThroughTheCode() {
        QuerySendOrder.Result parcel = feeParcel("SF801");
        Intent intent = new Intent().putExtra("intoData", ScanSignUiData.handlerResult(parcel, null));
        Activity pay = Robolectric.buildActivity(SignPayActivity.class, intent).setup().get();
        waitUntil("the amount", () -> texts(pay).contains("￥12.0"));

        tapText(pay.getWindow().getDecorView(), "去签收");
        // While unpaid, 去签收 only asks whether to leave, and the order keeps type 1.
        waitUntil("the unpaid prompt", () -> dialogTexts().contains("该订单未支付，请再次确认是否离开？"));
        assertEquals(1, order("SF801").type);

        // The customer pays through the code; the payment service, not the pay page, marks it paid.
        backend.store().order(parcel.orderId).payStatus = 1;
        // The same button, tapped again once the backend shows payment, now signs the parcel out.
        tapText(pay.getWindow().getDecorView(), "去签收");

        waitUntil("the parcel signed out", () -> order("SF801").type == 4);
    }

    private static QuerySendOrder.Result feeParcel(String waybill) {
        QuerySendOrder.Result parcel = parcel(waybill, "1", "顺丰速运");
        // enableReceiverPay 1 with price 12 makes 出库 lead to the pay screen, which shows the price
        // as ￥12.0.
        parcel.enableReceiverPay = 1;
        parcel.price = 12;
        backend.store().addOrder(parcel);
        return parcel;
    }
}
