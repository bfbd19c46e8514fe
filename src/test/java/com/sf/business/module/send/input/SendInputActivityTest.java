/*
 * Four tests fill in and submit the send-input screen against the station that SendStation seeds
 * once for the class, with a default sender and a non-default receiver in the address book. Each
 * test waits for the default sender before acting. pickReceiver answers the address-book request
 * with the result of a real AddressManagerActivity. The tests check the submitted order and the
 * intent to the success screen, the toast when no receiver is set, and the price after insurance
 * is added. They also check that an unsigned agreement blocks submitting until the agreement page
 * returns OK. That last test puts protocol_user back in finally, because the account is shared.
 */
package com.sf.business.module.send.input;

import static com.sf.business.module.send.SendStation.toastOf;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.business.module.personalCenter.address.manager.AddressManagerActivity;
import com.sf.business.module.send.SendStation;
import com.sf.business.module.send.input.insuredService.InsuredServiceActivity;
import com.sf.business.module.send.inputSuccess.SendInputSucceedActivity;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * 寄件录入 as the workbench's function menu opens it: the default sender, a receiver picked from
 * the address book, the company, product, goods type and pay mode defaulted, the price from the
 * stand-in, submitted as a waiting send order.
 */
@RunWith(RobolectricTestRunner.class)
public class SendInputActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SendStation.seed(backend, account);
        // The sender is added as the default contact, so the screen fills it in on open; the
        // receiver is not default and has to be picked.
        SendStation.contact(account, "s1", "王寄", "13700137000", 2, true);
        SendStation.contact(account, "r1", "李收", "13600136000", 1, false);
    }

    @Test
    public void aReceiverFromTheAddressBookIsPricedAndSubmitted() {
        Activity screen = Robolectric.buildActivity(SendInputActivity.class, new Intent()).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("the default sender", () -> visibleTexts(root).contains("王寄 13700137000"));

        pickReceiver(screen);
        // The price and the pay mode arrive only after a receiver is set, so both are waited for.
        waitUntil("the price and pay mode", () -> visibleTexts(root).contains("￥12") && visibleTexts(root).contains("寄付现结"));
        assertTrue(visibleTexts(root).contains("顺丰标快"));
        tapText(root, "下单");
        // peekNextStartedActivity stays null until the order is accepted, hence the null check
        // before its class is read.
        waitUntil("the success screen", () -> SendInputSucceedActivity.class.getName().equals(
                shadowOf(screen).peekNextStartedActivity() == null ? null : shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        // the success screen shows the station's business hours
        assertEquals("08:00-21:00", ((SendInputData) shadowOf(screen).peekNextStartedActivity()
                .getSerializableExtra("intoData")).periodTime);
        // The submitted order is read back from the account's sendOrders and must carry the picked
        // receiver and the 12 yuan shown.
        CollectDetailsBean order = account.sendOrders.get(0);
        assertEquals("李收", order.getDcontact());
        assertEquals(12, order.getAmount(), 0);
        assertEquals(10, order.getOrderState());
    }

    @Test
    public void submittingWithoutAReceiverIsRefused() {
        Activity screen = Robolectric.buildActivity(SendInputActivity.class, new Intent()).setup().get();
        waitUntil("the default sender", () -> visibleTexts(screen.getWindow().getDecorView()).contains("王寄 13700137000"));

        // toastOf resets the toast throttle, so this toast shows even if another came less than
        // two seconds before.
        assertEquals("请设置收件信息", toastOf(() -> tapText(screen.getWindow().getDecorView(), "下单")));
    }

    @Test
    public void anInsuredValueIsPricedIn() {
        Activity screen = Robolectric.buildActivity(SendInputActivity.class, new Intent()).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("the default sender", () -> visibleTexts(root).contains("王寄 13700137000"));
        pickReceiver(screen);
        waitUntil("the price", () -> visibleTexts(root).contains("￥12") && visibleTexts(root).contains("寄付现结"));

        tapText(root, "保价服务");
        // The insurance screen is started for a result and built here from that intent, and its
        // result is passed back by hand later.
        Intent insure = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity insurance = Robolectric.buildActivity(InsuredServiceActivity.class, insure).setup().get();
        // a lone "." counts as no value and leaves the screen open
        ((EditText) insurance.findViewById(R.id.etDeclaredValue)).setText(".");
        tapText(insurance.getWindow().getDecorView(), "计算保费");
        ((EditText) insurance.findViewById(R.id.etDeclaredValue)).setText("1000");
        tapText(insurance.getWindow().getDecorView(), "计算保费");
        // The texts are joined so the fee is found even if it spans several text views; 0.5% of
        // 1000 is 5.0.
        waitUntil("the insurance fee", () -> String.join("", visibleTexts(insurance.getWindow().getDecorView())).contains("5.0"));
        tapText(insurance.getWindow().getDecorView(), "保价");
        // The insurance screen's result intent is delivered to the send screen as an OK result,
        // the way it would come back once that screen finishes.
        shadowOf(screen).receiveResult(insure, Activity.RESULT_OK, shadowOf(insurance).getResultIntent());

        // 12 yuan freight and 0.5% of the declared 1000 yuan
        waitUntil("the insured price", () -> visibleTexts(root).contains("￥17"));
    }

    @Test
    public void acceptingTheServiceAgreementLetsTheOrderBeSubmitted() {
        // a station that has not signed the agreement
        account.protocols.remove("protocol_user");
        try {
            Activity screen = Robolectric.buildActivity(SendInputActivity.class, new Intent()).setup().get();
            View root = screen.getWindow().getDecorView();
            waitUntil("the default sender", () -> visibleTexts(root).contains("王寄 13700137000"));
            pickReceiver(screen);
            waitUntil("the price and pay mode", () -> visibleTexts(root).contains("￥12") && visibleTexts(root).contains("寄付现结"));
            // Without a signed agreement, submitting only shows this toast.
            assertEquals("请先勾选<<服务协议>>", toastOf(() -> tapText(root, "下单")));

            tapText(root, "同意《寄件服务协议》");
            // The agreement link opens WebActivity for a result, and returning OK from it is what
            // lets the next submit through.
            ShadowActivity.IntentForResult clause = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(WebActivity.class.getName(), clause == null ? null : clause.intent.getComponent().getClassName());
            shadowOf(screen).receiveResult(clause.intent, Activity.RESULT_OK, new Intent());

            tapText(root, "下单");
            waitUntil("the success screen", () -> SendInputSucceedActivity.class.getName().equals(
                    shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        } finally {
            // Restoring the signed agreement keeps the other tests, which share the account, from
            // hitting the agreement toast.
            account.protocols.add("protocol_user");
        }
    }

    /** Picks 李收 from the receive address book that the receiver section opens. */
    private static void pickReceiver(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Tapping the receiver section's label starts the address book for a result.
        tapText(root, "收");
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity book = Robolectric.buildActivity(AddressManagerActivity.class, picker).setup().get();
        // The book loads its contacts from the backend, so the test waits for the receiver row
        // before tapping it.
        waitUntil("the receivers", () -> visibleTexts(book.getWindow().getDecorView()).contains("李收 13600136000"));
        tapText(book.getWindow().getDecorView(), "李收 13600136000");
        // The picked contact goes back to the send screen in the book's result intent.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, shadowOf(book).getResultIntent());
    }
}
