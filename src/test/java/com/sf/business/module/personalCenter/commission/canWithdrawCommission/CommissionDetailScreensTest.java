/*
 * Walks from the commission hub to the screens it opens: a withdrawable day's orders, an
 * ineffective day's records with a waybill search, and the grand-total withdrawal list with its
 * month picker. All orders are dated the first of the current month; their status decides the tab
 * they fall in, so each check confirms one screen shows only its own status.
 */
package com.sf.business.module.personalCenter.commission.canWithdrawCommission;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtil;

import backend.Store;

import com.google.gson.Gson;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.business.module.personalCenter.commission.commissionRecord.CommissionRecordActivity;
import com.sf.business.module.personalCenter.commission.grandTotal.GrandTotalWithdrawActivity;
import com.sf.business.module.personalCenter.commission.management.CommissionManagementActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The screens the commission hub opens: a withdrawable day's orders, an ineffective day's records
 * (each by income, send and manual tab) and the month's withdrawals.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionDetailScreensTest extends LoggedInScreenTest {

    /**
     * Computed once when the class loads and used both to seed and to find the day row.
     */
    private static final String MONTH = DateUtil.formatNow("yyyy-MM");

    @BeforeClass
    public static void seed() {
        // Status 0 orders are the ineffective ones: SF001 and SF010 income, SF002 send.
        order(1, "SF001", "income", "09:00:00", "1.50", 0);
        order(2, "SF002", "send", "10:00:00", "0.80", 0);
        // Status 1 orders are the withdrawable ones: SF003 income, SF004 send.
        order(3, "SF003", "income", "11:00:00", "1.20", 1);
        order(4, "SF004", "send", "12:00:00", "0.70", 1);
        order(10, "SF010", "income", "13:00:00", "1.10", 0);
        // One withdrawal this month and one last month, so the grand total can be checked for both
        // months.
        account.withdrawals.add(new Gson().fromJson("{\"withdrawalStatus\":20,\"accountMoney\":\"36.50\",\"remark\":\"本月提现\",\"createTime\":\""
                + MONTH + "-01 10:00:00\"}", GrandTotalWithdrawListBean.class));
        account.withdrawals.add(new Gson().fromJson("{\"withdrawalStatus\":20,\"accountMoney\":\"9\",\"remark\":\"上月提现\",\"createTime\":\""
                + DateUtil.formatMonthOffset(-1, "yyyy-MM") + "-01 10:00:00\"}", GrandTotalWithdrawListBean.class));
    }

    @Test
    public void aWithdrawableDayListsItsOrdersByTab() {
        Activity hub = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        // The withdrawable list sits behind its tab, so the tab is selected before waiting for its
        // rows.
        tapText(hub.getWindow().getDecorView(), "可提现");
        RecyclerView days = hub.findViewById(R.id.rvCanWithdraw);
        waitUntil("the withdrawable day", () -> days.getChildCount() > 0);
        // Taps the day row by its date text to open that day's screen.
        tapText(days.getChildAt(0), MONTH + "-01");
        Activity screen = opened(hub, CanWithdrawCommissionActivity.class);
        View root = screen.getWindow().getDecorView();

        waitUntil("the day's income orders", () -> visibleTexts(root).contains("SF003"));
        // A status-0 order of the same day must not show among the withdrawable ones.
        assertFalse(visibleTexts(root).contains("SF001"));
        // Switching tabs reloads the list with the day's send orders.
        tapText(root, "派件");
        waitUntil("the day's send orders", () -> visibleTexts(root).contains("SF004"));
    }

    @Test
    public void anIneffectiveDayListsItsRecordsByTab() {
        Activity hub = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        RecyclerView days = hub.findViewById(R.id.rvIneffective);
        waitUntil("the ineffective day", () -> days.getChildCount() > 0);
        tapText(days.getChildAt(0), MONTH + "-01");
        Activity screen = opened(hub, CommissionRecordActivity.class);
        View root = screen.getWindow().getDecorView();

        waitUntil("the day's income records", () -> visibleTexts(root).contains("SF001"));
        // A withdrawable order of the same day must not show among the ineffective records.
        assertFalse(visibleTexts(root).contains("SF003"));
        tapText(root, "派件");
        waitUntil("the day's send records", () -> visibleTexts(root).contains("SF002"));
    }

    @Test
    public void aSearchedWaybillIsTheOnlyRecordLeft() {
        Activity hub = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        RecyclerView days = hub.findViewById(R.id.rvIneffective);
        waitUntil("the ineffective day", () -> days.getChildCount() > 0);
        tapText(days.getChildAt(0), MONTH + "-01");
        Activity screen = opened(hub, CommissionRecordActivity.class);
        View root = screen.getWindow().getDecorView();
        // Waits for the searched waybill first so the search runs against a loaded list.
        waitUntil("the day's income records", () -> visibleTexts(root).contains("SF010"));

        ((EditText) screen.findViewById(R.id.etInput)).setText("SF010");
        tapText(root, "搜索");

        // SF001 disappearing marks the search result arriving; SF010 must then still be shown.
        waitUntil("the searched record alone", () -> !visibleTexts(root).contains("SF001"));
        assertTrue(visibleTexts(root).contains("SF010"));
    }

    @Test
    public void theGrandTotalListsAMonthsWithdrawals() {
        Activity hub = openFromPersonalTab(R.id.cbvCommissionManagement, CommissionManagementActivity.class);
        tapText(hub.getWindow().getDecorView(), "累计提现");
        Activity screen = opened(hub, GrandTotalWithdrawActivity.class);
        View root = screen.getWindow().getDecorView();

        waitUntil("this month's withdrawal", () -> visibleTexts(root).contains("本月提现"));
        // The stored "36.50" is shown without the trailing zero.
        assertTrue(visibleTexts(root).contains("¥36.5"));
        assertFalse(visibleTexts(root).contains("上月提现"));

        // The month label is tapped by its text to open the month picker.
        tapText(root, MONTH);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Picking last month must swap the rows: last month's withdrawal in, this month's out.
        pickMonth(screen, last);
        waitUntil("last month's withdrawal", () -> visibleTexts(root).contains("上月提现"));
        assertFalse(visibleTexts(root).contains("本月提现"));
    }

    /**
     * Adds one order dated the first of this month at the given time; the icon URL points at the
     * test backend so the image request can be served.
     */
    private static void order(int id, String mailno, String type, String time, String money, int status) {
        Store.CommissionOrder order = new Store.CommissionOrder(id, mailno, type, MONTH + "-01 " + time, money, status);
        order.expressIconUrl = backend.baseUrl() + "/img/sf.png";
        account.commissionOrders.add(order);
    }
}
