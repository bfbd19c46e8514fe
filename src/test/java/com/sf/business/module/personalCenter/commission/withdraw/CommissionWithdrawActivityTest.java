/*
 * Drives the commission withdrawal screen through real taps, against an account that is reset
 * before each test to one bank card, a 6% tax rate and three withdrawable orders over two days of
 * the current month. openWithdrawal reaches the screen through the commission management hub, and
 * count reads how many entries a list's adapter holds. Each test then checks both what the screen
 * shows and what changed in the account's withdrawals and order statuses.
 */
package com.sf.business.module.personalCenter.commission.withdraw;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.ui.dialog.ConfirmWithdrawDialog;
import app.util.DateUtil;

import backend.Store;

import com.google.gson.Gson;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.business.module.personalCenter.commission.management.CommissionManagementActivity;
import com.sf.business.module.personalCenter.commission.withdraw.thatDay.CommissionWithdrawThatDayActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * Withdrawing commission to a bank card: the withdrawable days (or one day's orders) are picked,
 * the tax point is shown, and the confirmed withdrawal takes them off the withdrawable sum and
 * into the withdrawal records.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionWithdrawActivityTest extends LoggedInScreenTest {

    /**
     * Taken from the clock when the class loads, so the seeded orders always fall in the month the
     * test runs in.
     */
    private static final String MONTH = DateUtil.formatNow("yyyy-MM");

    @Before
    public void seed() {
        // Clearing before adding makes each test start from exactly one card and three orders,
        // whatever an earlier test withdrew or removed.
        account.commissionOrders.clear();
        account.withdrawals.clear();
        account.bankCards.clear();
        account.signing.setSigningStatus(3);
        account.signing.setSignType(2);
        // A 6% rate: on the 4.00 total this gives the 0.24 tax and the 3.76 payout that the first
        // test expects.
        account.taxRate = new BigDecimal("0.06");
        account.bankCards.add(new Gson().fromJson("{\"id\":\"c1\",\"bankName\":\"招商银行\",\"bankNo\":\"6225880012345678\",\"bankDefault\":0}", GetBankCardListBean.class));
        // Orders 3 and 4 share day 01 and order 6 is alone on day 02, so the screen lists two
        // days; all start at status 1, which a withdrawal turns into 2.
        account.commissionOrders.add(new Store.CommissionOrder(3, "SF003", "send", MONTH + "-01 11:00:00", "0.80", 1));
        account.commissionOrders.add(new Store.CommissionOrder(4, "SF004", "manual", MONTH + "-01 12:00:00", "2.00", 1));
        account.commissionOrders.add(new Store.CommissionOrder(6, "SF006", "income", MONTH + "-02 09:00:00", "1.20", 1));
    }

    @Test
    public void withdrawingAllDaysTakesThemOffTheBalanceIntoTheRecords() {
        Activity screen = openWithdrawal();
        RecyclerView days = screen.findViewById(R.id.recyclerView);
        // Waits for both the two days and the card's bank name, since they arrive separately and
        // the later taps need both.
        waitUntil("the withdrawable days and the bank card", () -> count(days) == 2
                && visibleTexts(screen.getWindow().getDecorView()).contains("招商银行"));

        tapText(screen.getWindow().getDecorView(), "全选");
        tapText(screen.getWindow().getDecorView(), "确定");
        waitUntil("the tax point", () -> dialogTexts().contains("6%"));
        Dialog tax = ShadowDialog.getLatestDialog();
        // 0.80 + 2.00 + 1.20 = 4.00, less 6% tax of 0.24, leaves 3.76 paid out.
        assertTrue(visibleTexts(decor(tax)).contains("3.76"));
        assertTrue(visibleTexts(decor(tax)).contains("¥0.24"));
        tapText(tax, "确认提现");

        waitUntil("the withdrawal", () -> !account.withdrawals.isEmpty());
        // The record holds the full 4.00 before tax, not the 3.76 paid out.
        assertEquals("4.00", account.withdrawals.get(0).getAccountMoney());
        assertTrue(account.commissionOrders.stream().allMatch(order -> order.status == 2));
        // The list reloads after the withdrawal and must end empty, since no order is left at
        // status 1.
        waitUntil("the emptied list", () -> count(days) == 0);
    }

    @Test
    public void withdrawingOneDaysOrderLeavesTheOthers() {
        Activity withdrawal = openWithdrawal();
        RecyclerView days = withdrawal.findViewById(R.id.recyclerView);
        waitUntil("the withdrawable days", () -> count(days) == 2);
        // The newest day comes first.
        tapText(days.getChildAt(0), "共 1 单");
        // Day 02 holds only order 6, so its row reads as one order and opens a screen listing that
        // single order.
        Activity screen = opened(withdrawal, CommissionWithdrawThatDayActivity.class);
        RecyclerView orders = screen.findViewById(R.id.recyclerView);
        waitUntil("the day's order and the bank card", () -> visibleTexts(orders).contains("佣金订单-SF006")
                && visibleTexts(screen.getWindow().getDecorView()).contains("招商银行"));

        // Selects the sole order, SF006 at 1.20.
        tapText(orders.getChildAt(0), "选择");
        tapText(screen.getWindow().getDecorView(), "确定");
        waitUntil("the tax point", () -> dialogTexts().contains("6%"));
        tapText(ShadowDialog.getLatestDialog(), "确认提现");

        waitUntil("the withdrawal", () -> !account.withdrawals.isEmpty());
        // Only order 6's 1.20 is withdrawn.
        assertEquals("1.20", account.withdrawals.get(0).getAccountMoney());
        assertEquals(6, account.commissionOrders.stream().filter(order -> order.status == 2).findFirst().get().id);
        // Orders 3 and 4 stay withdrawable at status 1.
        assertEquals(2, account.commissionOrders.stream().filter(order -> order.status == 1).count());
    }

    @Test
    public void withoutACardNothingIsPriced() {
        // Removes the card added in seed, so this test runs without one.
        account.bankCards.clear();
        Activity screen = openWithdrawal();
        waitUntil("the withdrawable days", () -> count(screen.findViewById(R.id.recyclerView)) == 2);
        tapText(screen.getWindow().getDecorView(), "全选");

        tapText(screen.getWindow().getDecorView(), "确定");

        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        // The latest dialog may be any dialog or null; the check only rules out the withdrawal
        // confirmation.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmWithdrawDialog);
    }

    @Test
    public void withNothingPickedNothingIsPriced() {
        Activity screen = openWithdrawal();
        // Waits for the card's name so that the toast below can only come from the empty
        // selection, not from a card that has not loaded yet.
        waitUntil("the bank card", () -> "招商银行".contentEquals(((TextView) screen.findViewById(R.id.tvName)).getText()));

        tapText(screen.getWindow().getDecorView(), "确定");

        assertEquals("请选择提现订单", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmWithdrawDialog);
    }

    private static Activity openWithdrawal() {
        Activity hub = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        // Waits for the hub's withdrawable sum to be filled in, a sign that its data has loaded,
        // before tapping the withdraw button.
        waitUntil("the withdrawable sum", () -> !"".contentEquals(((TextView) hub.findViewById(R.id.tvCanWithdrawMoney)).getText()));
        tapText(hub.getWindow().getDecorView(), "提现");
        // Polls until the hub has recorded a started activity, then opened builds the withdrawal
        // screen from it.
        waitUntil("the withdrawal screen", () -> org.robolectric.Shadows.shadowOf(hub).peekNextStartedActivity() != null);
        return opened(hub, CommissionWithdrawActivity.class);
    }

    private static int count(RecyclerView list) {
        // Gives -1 while no adapter is attached, so a wait for 0 cannot pass before the list
        // exists; otherwise it returns the adapter's data count.
        return list.getAdapter() == null ? -1 : ((BaseLoadMoreAdapter<?>) list.getAdapter()).getDataCount();
    }

    private static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }
}
