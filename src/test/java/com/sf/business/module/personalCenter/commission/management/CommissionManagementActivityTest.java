/*
 * Checks the commission hub opened from the personal tab: the month's commission by day in its
 * ineffective, withdrawable and abnormal tabs, the withdrawable and withdrawn sums, switching
 * months, and what the withdraw button does by signing state. Each test starts from orders whose
 * status sets their tab, and from an unsigned account whose sign type decides between the in-app
 * sign-up and a hint.
 */
package com.sf.business.module.personalCenter.commission.management;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import app.util.DateUtil;

import backend.Store;

import com.sf.business.module.personalCenter.commission.signUp.SignUpActivity;
import com.sf.business.module.personalCenter.commission.withdraw.CommissionWithdrawActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The commission hub from the personal tab: this month's commission by day in its three tabs, the
 * withdrawable sum, and the payout sign-up that withdrawing asks for first.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionManagementActivityTest extends LoggedInScreenTest {

    /**
     * The first of the current month, the day every seeded order falls on.
     */
    private static final String DAY = DateUtil.formatNow("yyyy-MM") + "-01";

    /**
     * Runs before every test, since tests sign the account, change its sign type and add or remove
     * orders.
     */
    @Before
    public void seed() {
        account.commissionOrders.clear();
        account.withdrawals.clear();
        // Status 0 is unsigned, so withdrawing asks for sign-up first; sign type 2 sends that
        // sign-up to the in-app screen.
        account.signing.setSigningStatus(0);
        account.signing.setSignType(2);
        // Two status-0 orders make the ineffective day show "2票".
        account.commissionOrders.add(new Store.CommissionOrder(1, "SF001", "income", DAY + " 09:00:00", "1.50", 0));
        account.commissionOrders.add(new Store.CommissionOrder(2, "SF002", "income", DAY + " 10:00:00", "1.50", 0));
        // The two status-1 orders are withdrawable: 0.80 plus 2.00 gives ¥2.8.
        account.commissionOrders.add(new Store.CommissionOrder(3, "SF003", "send", DAY + " 11:00:00", "0.80", 1));
        account.commissionOrders.add(new Store.CommissionOrder(4, "SF004", "manual", DAY + " 12:00:00", "2.00", 1));
        // The single status-3 order makes the abnormal day show "1票".
        account.commissionOrders.add(new Store.CommissionOrder(5, "SF005", "send", DAY + " 13:00:00", "0.80", 3));
    }

    @Test
    public void showsTheMonthsCommissionByTabAndTheWithdrawableSum() {
        Activity screen = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);

        waitUntil("the withdrawable sum", () -> "¥2.8".equals(text(screen, R.id.tvCanWithdrawMoney)));
        // Withdrawals are cleared in the seed, so the withdrawn sum is zero.
        assertEquals("¥0", text(screen, R.id.tvWithdrawnMoney));
        waitUntil("the ineffective day", () -> visibleTexts(screen.findViewById(R.id.rvIneffective)).contains("2票"));

        tapText(screen.getWindow().getDecorView(), "可提现");
        waitUntil("the withdrawable day", () -> visibleTexts(screen.findViewById(R.id.rvCanWithdraw)).contains("¥2.8"));

        tapText(screen.getWindow().getDecorView(), "异常");
        waitUntil("the abnormal day", () -> visibleTexts(screen.findViewById(R.id.rvAbnormal)).contains(DAY));
        assertTrue(visibleTexts(screen.findViewById(R.id.rvAbnormal)).contains("1票"));
    }

    @Test
    public void pickingAMonthShowsThatMonthsCommission() {
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String month = DateUtil.formatMonthOffset(-1, "yyyy-MM");
        // An order in last month, dated the 15th so its row differs from this month's day.
        account.commissionOrders.add(new Store.CommissionOrder(9, "SF009", "send", month + "-15 09:00:00", "0.50", 0));
        Activity screen = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        waitUntil("this month's day", () -> visibleTexts(screen.findViewById(R.id.rvIneffective)).contains(DAY));

        // The month label is tapped by its current text to open the picker.
        tapText(screen.getWindow().getDecorView(), text(screen, R.id.tvTime1));
        pickMonth(screen, last);

        assertEquals(month, text(screen, R.id.tvTime1));
        waitUntil("last month's day", () -> visibleTexts(screen.findViewById(R.id.rvIneffective)).contains(month + "-15"));
        assertFalse(visibleTexts(screen.findViewById(R.id.rvIneffective)).contains(DAY));
    }

    @Test
    public void withdrawingBeforeSigningUpOpensTheSignUpWhichSignsTheAccount() {
        Activity screen = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        waitUntil("the withdrawable sum", () -> "¥2.8".equals(text(screen, R.id.tvCanWithdrawMoney)));

        tapText(screen.getWindow().getDecorView(), "提现");
        // peek leaves the started intent in place so opened can still build it.
        waitUntil("the sign-up", () -> shadowOf(screen).peekNextStartedActivity() != null);
        SignUpActivity signUp = opened(screen, SignUpActivity.class);
        ((CustomItemView) signUp.findViewById(R.id.civName)).setText("王小明");
        ((CustomItemView) signUp.findViewById(R.id.civPhoneNumber)).setText("13800138001");
        ((CustomItemView) signUp.findViewById(R.id.civIdCard)).setText("440300199001010011");
        ((CustomItemView) signUp.findViewById(R.id.civAddress)).setText("深圳市南山区");
        tapText(signUp.getWindow().getDecorView(), "确定");

        waitUntil("the sign-up closes", signUp::isFinishing);
        // A successful sign-up sets status 3 and stores the entered name on the account.
        assertEquals(3, account.signing.getSigningStatus());
        assertEquals("王小明", account.guoSou.name);
        // Now signed, the same tap opens the withdrawal screen instead.
        tapText(screen.getWindow().getDecorView(), "提现");
        waitUntil("the withdrawal screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CommissionWithdrawActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingWithdrawableOpensNothing() {
        // Removing the status-1 orders leaves nothing withdrawable, so the sum shows ¥0.
        account.commissionOrders.removeIf(order -> order.status == 1);
        Activity screen = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        waitUntil("the withdrawable sum", () -> "¥0".equals(text(screen, R.id.tvCanWithdrawMoney)));

        tapText(screen.getWindow().getDecorView(), "提现");

        // A zero sum stops the tap with a toast and starts no screen.
        assertEquals("可提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMiniProgramSigningIsSentThere() {
        // Sign type 1 keeps withdrawing out of the app: only a hint, no screen.
        account.signing.setSignType(1);
        Activity screen = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        waitUntil("the withdrawable sum", () -> "¥2.8".equals(text(screen, R.id.tvCanWithdrawMoney)));

        tapText(screen.getWindow().getDecorView(), "提现");

        waitUntil("the hint", () -> "请前往小程序签约提现".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptySignUpFieldIsNotSent() {
        // Built directly, with only the name filled, so the phone is the first empty field
        // checked.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((CustomItemView) signUp.findViewById(R.id.civName)).setText("王小明");

        tapText(signUp.getWindow().getDecorView(), "确定");

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The rejected form leaves the account unsigned.
        assertEquals(0, account.signing.getSigningStatus());
    }

    /**
     * Reads a text view's text as a string for comparisons.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
