/*
 * Two tests open the order search with intoType 2 and search a phone number among send tasks
 * seeded once for the class through SendStation. Both tests go through search, which types into
 * the first shown EditText and taps search. It then waits until a task's collect button shows, and
 * only the second task carries the searched phone. One test collects that task and checks the
 * intent to CollectActivity. The other sets a user of type 06, hands the task over and expects the
 * unverified-sender refusal, then restores the session user.
 */
package com.sf.business.module.searchOrder.sendTask;

import static com.sf.business.module.send.SendStation.shows;
import static com.sf.business.module.send.SendStation.find;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.user.session.UserSession;

import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.module.collect.CollectActivity;
import com.sf.business.module.searchOrder.SearchOrderActivity;
import com.sf.business.module.send.SendStation;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search's send tab as the send task manager's search opens it (intoType 2): send tasks found
 * by the stand-in from a phone number, and acting on one.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderFragmentTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SendStation.seed(backend, account);
        SendStation.order(account, "JO1", 10);
        // Only JO2 gets this receiver phone, so finding a task shows the search matched on the
        // phone.
        SendStation.order(account, "JO2", 10).setDmobile("13300133000");
    }

    @Test
    public void aTaskFoundByPhoneOpensItsCollection() {
        Activity screen = search("13300133000");

        tapText(screen.getWindow().getDecorView(), "揽收");

        Intent collect = shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), collect.getComponent().getClassName());
        // The collect screen receives the task's order id as intoData.
        assertEquals("JO2", collect.getStringExtra("intoData"));
    }

    @Test
    public void handingOverASendersUnverifiedTaskIsRefused() {
        UserInfo outlet = new UserInfo();
        outlet.userType = "06";
        // The user type is swapped for this test alone, and the finally block puts back null so
        // later tests do not inherit it.
        UserSession.getInstance().setUserInfo(outlet);
        try {
            Activity screen = search("13300133000");

            tapText(screen.getWindow().getDecorView(), "交接");
            // The hand-over asks first, and the refusal comes only after that dialog is confirmed.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");

            waitUntil("the refusal", () -> dialogTexts()
                    .contains("王寄/13700137000\n寄件人未实名认证"));
            // Index 1 is JO2, the second order seeded, and its state stays at 10 because the
            // hand-over was refused.
            assertEquals(10, account.sendOrders.get(1).getOrderState());
        } finally {
            UserSession.getInstance().setUserInfo(null);
        }
    }

    private static Activity search(String keyword) {
        Activity screen = Robolectric.buildActivity(SearchOrderActivity.class,
                new Intent().putExtra("intoType", 2)).setup().get();
        View root = screen.getWindow().getDecorView();
        // The first shown EditText in the window is typed into, found without its id.
        find(root, EditText.class).setText(keyword);
        tapText(root, "搜索");
        // shows lets a frame pass before reading the texts, so the list has laid out the found
        // task's row.
        waitUntil("the found task", () -> shows(root, "揽收"));
        return screen;
    }
}
