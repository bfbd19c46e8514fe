/*
 * Opens HomeActivity in Robolectric, switches to the dispatch tab, acts on rows found by their
 * waybill text, then checks the stored order record that each action changes. Before each test a
 * parcel with a fresh waybill is added. Parcels remain in the store across tests, so each test
 * looks only for its own and keeps its extra parcels older or out of today's list. The static
 * helpers for building parcels, finding orders and rows, and settling the list are imported by
 * other screen tests.
 */
package com.sf.business.module.home.dispatch;

import static com.sf.business.module.dispatch.send.SendSignActivityTest.draw;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.SendExceptionBean;
import com.sf.api.bean.WantedCodeState;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.dispatch.send.SendSignActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The home screen's dispatch tab: the parcels in stock by status, and what it does with them —
 * sign out one or a selection, notify, mark an exception, call the recipient.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchFragmentTest extends LoggedInScreenTest {

    /**
     * One counter feeds both waybill numbers and stock-in times. Every use increments it, so each
     * value is unique within the run and each later parcel gets a later time.
     */
    private static int next = 100;
    private String waybill;

    /**
     * Resets the SMS balance to 10 each time, which the notice test's expected 9 depends on. It
     * takes the waybill number from the counter before parcel advances the counter again for the
     * time.
     */
    @Before
    public void seed() {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        account.smsBalance = 10;
        waybill = "ZT" + next++;
        backend.store().addOrder(parcel(waybill, "2", "中通快递"));
    }

    @Test
    public void outStockSignsTheParcelOutAndItShowsAsOutOfStock() {
        Activity home = openDispatchTab();

        tapText(row(home, waybill), "出库");

        waitUntil("the parcel signed out", () -> order(waybill).type == 4);
        assertEquals(40, order(waybill).sendOrderState);
        tapText(home.getWindow().getDecorView(), "已出库");
        waitUntil("the out-of-stock tab lists it", () -> texts(home).contains(waybill));
    }

    @Test
    public void selectedParcelsAreSignedOutTogether() {
        String second = "ZT" + next++;
        QuerySendOrder.Result older = parcel(second, "2", "中通快递");
        // A time just after midnight makes this parcel older than the test's own, so the own
        // parcel stays first where openDispatchTab looks for it.
        older.inputStoreStartTime = LocalDate.now() + " 00:00:01";
        backend.store().addOrder(older);
        Activity home = openDispatchTab();

        // Batch selection shows its bar as a dialog, so 全选 and 一键出库 are looked up in the latest
        // dialog.
        tapText(home.getWindow().getDecorView(), "批量选择");
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(bar, "全选");
        tapText(bar, "一键出库");

        waitUntil("both signed out", () -> order(waybill).type == 4 && order(second).type == 4);
    }

    @Test
    public void theNoticeIsSentAfterConfirming() {
        Activity home = openDispatchTab();

        tapText(row(home, waybill), "发送短信");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the notice sent", () -> order(waybill).smsNoticeStatus == 1);
        // One notice costs one SMS: the balance of 10 set in seed drops to 9, and smsNoticeStatus
        // moves from the 3 that parcel sets to 1.
        assertEquals(9, account.smsBalance);
    }

    @Test
    public void anExceptionIsMarkedWithTheChosenReason() {
        SendExceptionBean reason = new SendExceptionBean();
        reason.stayWhyCode = "12";
        reason.exceptionReason = "客户拒收";
        // The reason is stored so the dialog can list it; its code 12 and its text are what the
        // marked order must then carry.
        backend.store().exceptionReasons.add(reason);
        Activity home = openDispatchTab();

        tapText(row(home, waybill), "异常");
        waitUntil("the reasons", () -> dialogTexts().contains("客户拒收"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(dialog, "客户拒收");
        // After the reason is chosen, tapping the dialog's button sends the mark, and type 3 is
        // then awaited.
        tapText(dialog, "请选择异常原因");

        waitUntil("the exception mark", () -> order(waybill).type == 3);
        assertEquals("客户拒收", order(waybill).remark);
        assertEquals("12", order(waybill).stayWhyCode);
        // The tab is looked up inside ctvAbnormal because each row also shows an 异常 button.
        tapText(home.findViewById(R.id.ctvAbnormal), "异常");
        waitUntil("the exception tab lists it", () -> texts(home).contains(waybill));
    }

    @Test
    public void aFeeCollectedInCashIsConfirmedBeforeSigningOut() {
        QuerySendOrder.Result fee = parcel("ZT" + next++, "2", "中通快递");
        // A receiver-pay parcel with a price offers 现金支付 on its row, and confirming the cash
        // dialog is enough to sign it out.
        fee.enableReceiverPay = 1;
        fee.price = 8;
        backend.store().addOrder(fee);
        waybill = fee.mailno;
        Activity home = openDispatchTab();

        tapText(row(home, waybill), "现金支付");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the parcel signed out", () -> order(waybill).type == 4);
    }

    @Test
    public void aWantedSfParcelsCashFeeIsSignedForOnceConfirmed() {
        // The same cash fee, but on a company 1 parcel with wanted info. After confirming, a
        // signature screen opens, and only a drawn signature followed by 本人签 signs the parcel out.
        QuerySendOrder.Result wanted = parcel("SF" + next++, "1", "顺丰速运");
        wanted.enableReceiverPay = 1;
        wanted.price = 8;
        wanted.wantedInfo = new WantedCodeState();
        wanted.wantedInfo.wantedCode = "3";
        wanted.wantedInfo.wantedInfo = "要货件";
        backend.store().addOrder(wanted);
        waybill = wanted.mailno;
        Activity home = openDispatchTab();

        tapText(row(home, waybill), "现金支付");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the sign screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity sign = opened(home, SendSignActivity.class);
        draw(sign.findViewById(R.id.signatureView));
        tapText(sign.getWindow().getDecorView(), "本人签");

        waitUntil("the parcel signed out", () -> order(waybill).type == 4);
    }

    @Test
    public void theFilterShowsOneExpressCompanysParcels() {
        // The company is stored and linked to the account so the filter dialog offers it. Its
        // parcel is older than the test's own, which keeps the own parcel first for
        // openDispatchTab.
        ExpressInfoBean company = new ExpressInfoBean();
        company.id = "11";
        company.name = "圆通速递";
        company.icon = backend.solidImage(0x6A1B9A);
        backend.store().addExpressCompany(company);
        account.linkedExpressIds.add("11");
        String other = "YT" + next++;
        QuerySendOrder.Result older = parcel(other, "11", "圆通速递");
        older.inputStoreStartTime = LocalDate.now() + " 00:00:02";
        backend.store().addOrder(older);
        Activity home = openDispatchTab();

        tapText(home.getWindow().getDecorView(), "筛选");
        waitUntil("the filter", () -> dialogTexts().contains("圆通速递"));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(filter.findViewById(R.id.rvExpress), "圆通速递");
        tapText(filter, "确定");

        // Passes only when company 11's parcel is shown and the company 2 waybill is not.
        waitUntil("only that company's parcels", () -> texts(home).contains(other) && !texts(home).contains(waybill));
    }

    @Test
    public void resetAfterPickingAnotherDayShowsTodaysParcelsAgain() {
        QuerySendOrder.Result yesterdays = parcel("ZT" + next++, "2", "中通快递");
        // Noon yesterday keeps this parcel off today's list, so picking 昨天 changes what is shown.
        yesterdays.inputStoreStartTime = LocalDate.now().minusDays(1) + " 12:00:00";
        backend.store().addOrder(yesterdays);
        try {
            Activity home = openDispatchTab();
            tapText(home.getWindow().getDecorView(), "筛选");
            waitUntil("the filter", () -> dialogTexts().contains("重置"));
            // A first reset, followed by listAtRest, lets the list settle before the day is
            // chosen.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重置");
            listAtRest(home);

            tapText(home.getWindow().getDecorView(), "筛选");
            waitUntil("the filter", () -> dialogTexts().contains("昨天"));
            View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            tapText(filter.findViewById(R.id.rvDate), "昨天");
            tapText(filter, "重置");
            listAtRest(home);

            // After 昨天 and then 重置, the list falls back to today and shows the test's own parcel;
            // on failure the message prints the screen's texts.
            assertTrue("today's " + waybill + " in: " + texts(home), texts(home).contains(waybill));
        } finally {
            // Out of the other tests' lists, which expect today's parcels only.
            yesterdays.type = 4;
        }
    }

    @Test
    public void aReturnPickUpParcelIsCollected() {
        QuerySendOrder.Result wph = parcel("ZT" + next++, "2", "中通快递");
        // A wphFlag of "1" gives the row a 揽收 action; the dialog's own 揽收 button then sets
        // wphReturnFlag to "1".
        wph.wphFlag = "1";
        backend.store().addOrder(wph);
        waybill = wph.mailno;
        Activity home = openDispatchTab();

        tapText(row(home, waybill), "揽收");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "揽收");

        waitUntil("the parcel collected", () -> "1".equals(order(waybill).wphReturnFlag));
    }

    @Test
    public void theProxyTabListsTheParcelsAtProxyPoints() {
        QuerySendOrder.Result proxied = parcel("ZT" + next++, "2", "中通快递");
        // A proxy point on the parcel keeps it off the default list and puts it on the 代理 tab.
        proxied.smallNetworkId = "N1";
        proxied.smallNetworkName = "幸福小区代理点";
        backend.store().addOrder(proxied);
        // Only an agent's account shows the 我的/代理 tabs.
        account.user.userType = "05";
        // The session gets the changed user as well; finally resets both, so later tests see an
        // account without the agent type.
        app.user.session.UserSession.getInstance().setUserInfo(account.user);
        try {
            Activity home = openDispatchTab();
            assertFalse(texts(home).contains(proxied.mailno));

            tapText(home.getWindow().getDecorView(), "代理");

            waitUntil("the proxy point's parcel", () -> texts(home).contains(proxied.mailno) && !texts(home).contains(waybill));
        } finally {
            account.user.userType = null;
            app.user.session.UserSession.getInstance().setUserInfo(null);
        }
    }

    @Test
    public void anOwnStationShowsNoProxyTab() {
        Activity home = openDispatchTab();

        // With the account's default user type the 代理 label does not appear anywhere on screen.
        assertFalse(visibleTexts(home.getWindow().getDecorView()).contains("代理"));
    }

    @Test
    public void theSortPutsTheOldestParcelFirst() {
        QuerySendOrder.Result oldest = parcel("ZT" + next++, "2", "中通快递");
        // Midnight exactly is earlier than the 00:00:01 and 00:00:02 used here and than any time
        // parcel gives (the counter starts at 100, which is 01:40), so after the reversal this
        // parcel leads.
        oldest.inputStoreStartTime = LocalDate.now() + " 00:00:00";
        backend.store().addOrder(oldest);
        Activity home = openDispatchTab();

        tapText(home.getWindow().getDecorView(), "倒序");

        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil("the oldest first", () -> list.getChildCount() > 0
                && String.join(" ", visibleTexts(list.getChildAt(0))).contains(oldest.mailno));
        // Once applied, the sort button's label changes from 倒序 to 正序.
        assertTrue(texts(home).contains("正序"));
    }

    @Test
    public void callingDialsTheRecipientsNumber() {
        Activity home = openDispatchTab();

        tap(row(home, waybill).findViewById(R.id.ivCall));

        waitUntil("the dialler", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the recipientPhone that parcel sets; the app opens the dialler with it
        // instead of placing a call.
        assertEquals("tel:13900139000", dial.getData().toString());
    }

    /**
     * Waits for the test's own waybill so the list is known to have loaded, then lets the refresh
     * settle so a following tab or filter reload is not dropped.
     */
    private Activity openDispatchTab() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        // The newest parcel, this test's, comes first.
        waitUntil("the parcel in the list", () -> texts(home).contains(waybill));
        listAtRest(home);
        return home;
    }

    /**
     * Builds an in-stock parcel without storing it. The take code ends in the waybill's last three
     * characters, so mailno needs at least three; for example, ZT105 gives 2-1-105. The time of
     * day comes from the counter: n = 130 gives 02:10:00.
     */
    public static QuerySendOrder.Result parcel(String mailno, String expressId, String expressName) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.expressId = expressId;
        order.expressName = expressName;
        order.takeCode = "2-1-" + mailno.substring(mailno.length() - 3);
        order.type = 1;
        order.sendOrderState = 10;
        order.smsNoticeStatus = 3;
        order.contact = "李四";
        order.recipientPhone = "13900139000";
        // Newer parcels come first in the list.
        int n = next++;
        order.inputStoreStartTime = LocalDate.now() + String.format(" %02d:%02d:00", n / 60, n % 60);
        return order;
    }

    /**
     * Searches the store by waybill and returns the first match; an unknown waybill fails the test
     * with an AssertionError instead of returning null.
     */
    public static QuerySendOrder.Result order(String mailno) {
        for (QuerySendOrder.Result order : backend.store().orders()) {
            if (mailno.equals(order.mailno)) {
                return order;
            }
        }
        throw new AssertionError("no " + mailno);
    }

    /** The texts shown on the screen, a waybill as its own word. */
    public static String texts(Activity activity) {
        return String.join(" ", visibleTexts(activity.getWindow().getDecorView()));
    }

    /** The list row that shows the waybill. */
    public static View row(Activity activity, String waybill) {
        View row = findRow(activity, waybill);
        if (row == null) {
            throw new AssertionError("no row of " + waybill);
        }
        return row;
    }

    /** Lets the list's refresh come to rest (a reload is ignored while it runs). */
    public static void listAtRest(Activity activity) {
        com.sylanor.eshoufaPlus.UserActions.atRest(activity.findViewById(R.id.refreshLayout));
    }

    /**
     * Checks only the rows the RecyclerView currently holds as children, so a waybill scrolled out
     * of view is not found; returns null when no row shows it.
     */
    public static View findRow(Activity activity, String waybill) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (String.join(" ", visibleTexts(row)).contains(waybill)) {
                return row;
            }
        }
        return null;
    }
}
