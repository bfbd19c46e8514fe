/*
 * Seeds once a balance of 12 and two packages under the same key 2: id 21 "100条" at 10 and id 22
 * "500条" at 45. open() clears the pay orders and opens the hub, waiting for the balance 12. It
 * taps "短信余额", checks the balance shown and waits until both packages are bound. Picking "100条"
 * shows ¥10 on the button, and "立即购买" is expected to create one unpaid pay order for id 21 while
 * the screen stays open and the balance stays 12. Buying with no package picked shows a toast and
 * creates no order.
 */
package com.sf.business.module.notice.recharge;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying SMS from the hub's balance: the packages, and a chosen one's pay order, handed to WeChat,
 * which is not installed here, so nothing is paid and the balance stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRechargeActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        account.smsBalance = 12;
        // Both packages go under the same key, 2, so the screen is expected to list exactly these
        // two.
        backend.store().addChargeMoney(2, money(21, "100条", "10", "100", "10"));
        backend.store().addChargeMoney(2, money(22, "500条", "45", "500", "9"));
    }

    @Test
    public void aChosenPackagesPayOrderIsCreatedAndLeftUnpaid() {
        Activity screen = open();

        tapText(packages(screen), "100条");
        // The button shows the chosen package's price after "¥": the price "10" gives "¥10".
        assertEquals("¥10", text(screen, R.id.tvRightButtonText));
        tapText(screen.getWindow().getDecorView(), "立即购买");

        // Waits on the account, not the screen, because the pay order is recorded by the backend.
        waitUntil("the pay order", () -> account.payOrders.size() == 1);
        assertEquals(21, account.payOrders.get(0).chargeMoneyId);
        // The order stays unpaid and the screen open, so the balance of 12 is untouched.
        assertFalse(account.payOrders.get(0).paid);
        assertFalse(screen.isFinishing());
        assertEquals(12, account.smsBalance);
    }

    @Test
    public void buyingWithoutAPackageAsksForOne() {
        Activity screen = open();

        tapText(screen.getWindow().getDecorView(), "立即购买");

        // Read without a wait: the toast is shown during the tap, and no order reaches the
        // account.
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast());
        assertTrue(account.payOrders.isEmpty());
    }

    private static Activity open() {
        // Cleared here because both tests call open() and the first creates an order; the size
        // checks assume an empty list at the start.
        account.payOrders.clear();
        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class).setup().get();
        waitUntil("the balance", () -> "12".equals(text(hub, R.id.tvSmsRemaining)));
        tapText(hub.getWindow().getDecorView(), "短信余额");
        Activity screen = Robolectric.buildActivity(SmsRechargeActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("12", text(screen, R.id.tvRightButtonText2));
        // The null check keeps the wait from failing before an adapter is set, and "标准价 ¥10"
        // ensures the rows are bound, not just counted.
        waitUntil("the packages", () -> packages(screen).getAdapter() != null && packages(screen).getAdapter().getItemCount() == 2
                && visibleTexts(screen.getWindow().getDecorView()).contains("标准价 ¥10"));
        return screen;
    }

    private static RecyclerView packages(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the bean by parsing JSON with Gson: id goes in as a number and the other four values
     * as quoted strings, spliced in unescaped, so they must not contain quotes.
     */
    private static ChargeMoneyBean money(int id, String name, String price, String count, String onceCost) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\",\"price\":\"" + price
                + "\",\"topUpNumber\":\"" + count + "\",\"onceCost\":\"" + onceCost + "\"}", ChargeMoneyBean.class);
    }
}
