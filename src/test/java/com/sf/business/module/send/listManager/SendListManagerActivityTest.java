/*
 * Robolectric tests of SendListManagerActivity against one backend and account, seeded once before
 * any test runs. Each screen test builds the activity, taps visible texts and waits on the view
 * tree or on the seeded orders until the expected state appears. The tests share and change the
 * same account.sendOrders, so a cancel or hand-over stays in effect for later tests. The hand-over
 * test installs a different session user and restores null in a finally block.
 */
package com.sf.business.module.send.listManager;

import static com.sf.business.module.send.SendStation.shows;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.user.session.UserSession;
import app.util.FeedbackReasonList;

import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.business.module.send.SendStation;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 寄件管理 as the workbench's function menu opens it: the station's send tasks by status, with
 * the counts, and what a task offers.
 */
@RunWith(RobolectricTestRunner.class)
public class SendListManagerActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // The backend and account must be seeded before the contact and orders are added to that
        // account.
        SendStation.seed(backend, account);
        SendStation.contact(account, "s1", "王寄", "13700137000", 2, true);
        SendStation.order(account, "JO1", 10);
        // Only the second order gets a mail number.
        SendStation.order(account, "JO2", 20).setMailno("SF1000000001");
    }

    @Test
    public void aWaitingTaskIsListedAndCancelled() {
        Activity screen = Robolectric.buildActivity(SendListManagerActivity.class, new Intent()).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("the waiting task", () -> shows(root, "揽收"));
        // The fee label puts the amount after "￥" with one decimal place, matching the "￥12.0"
        // that the amount of 12 yields in the covertData test.
        assertTrue(visibleTexts(root).contains("寄付现结￥12.0"));
        // the row names its receiver and the address it goes to
        assertTrue(visibleTexts(root).contains("李收 13600136000"));
        assertTrue(visibleTexts(root).contains("华强北2号"));

        tapText(root, "取消");
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The reason is read from FeedbackReasonList rather than written out, so the test follows
        // whatever text that list's first entry holds.
        String reason = FeedbackReasonList.feedbackReasons.get(0).text;
        // The reason must be visible in the dialog before it can be tapped.
        waitUntil("the reasons", () -> shows(reasons.getWindow().getDecorView(), reason));
        tapText(reasons.getWindow().getDecorView(), reason);
        tapText(reasons.getWindow().getDecorView(), "确认取消");

        // Index 0 is the first seeded order; cancelling moves it to state 100 and stores the
        // chosen reason as its why-message.
        waitUntil("the cancelled order", () -> account.sendOrders.get(0).getOrderState() == 100);
        assertEquals(FeedbackReasonList.feedbackReasons.get(0).text, account.sendOrders.get(0).getWhyMsg());
    }

    @Test
    public void aCustomRangeWithABlankDateKeepsTheFilterOpen() {
        Activity screen = Robolectric.buildActivity(SendListManagerActivity.class, new Intent()).setup().get();
        tapText(screen.getWindow().getDecorView(), "快递公司");
        waitUntil("the filter", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自定义"));
        Dialog filter = ShadowDialog.getLatestDialog();

        tapText(filter.getWindow().getDecorView(), "自定义");
        // Confirming "自定义" with no start or end date set should be refused.
        tapText(filter.getWindow().getDecorView(), "确定");

        assertEquals("请先确定查询的开始和结束时间", ShadowToast.getTextOfLatestToast());
        // After the refusal the filter dialog must still be showing, so the user can pick the
        // dates.
        assertTrue(filter.isShowing());
    }

    @Test
    public void aStationOrderPaidMonthlyShowsItsOwnFeeLabel() {
        SendInputData data = new SendInputData();
        data.payMethod = "3";
        data.orderType = "80";
        data.amount = 12;
        // The int amount of 12 comes out as "12.0" in the first special-list entry.
        assertEquals("驿收发￥12.0", SendTaskEntity.covertData(data).specialList.get(0));
    }

    @Test
    public void aCollectedTaskIsHandedOver() {
        // The session user is swapped for this test only, and the finally block clears it even
        // when an assertion fails.
        UserSession.getInstance().setUserInfo(outletUser());
        try {
            Activity screen = Robolectric.buildActivity(SendListManagerActivity.class, new Intent()).setup().get();
            View root = screen.getWindow().getDecorView();
            waitUntil("the waiting tasks", () -> shows(root, "揽收"));
            tapText(root, "已揽收");
            // The missing "揽收" button shows that the list has switched away from waiting tasks.
            waitUntil("the collected task", () -> shows(root, "交接") && !shows(root, "揽收"));

            tapText(root, "交接");
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");

            // Index 1 is the second seeded order, the one that was given a mail number; the
            // hand-over moves it to state 30.
            waitUntil("the handed-over order", () -> account.sendOrders.get(1).getOrderState() == 30);
        } finally {
            UserSession.getInstance().setUserInfo(null);
        }
    }

    /** A station's outlet staff, who may hand tasks over. */
    private static UserInfo outletUser() {
        UserInfo user = new UserInfo();
        // The user name is copied from the seeded account so the session still refers to the same
        // user.
        user.userName = account.user.userName;
        user.userType = "06";
        return user;
    }
}
