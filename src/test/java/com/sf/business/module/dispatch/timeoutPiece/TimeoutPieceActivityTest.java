/*
 * Seeds three in-stock parcels for two linked companies once for the class, and sets a three-day
 * rule for company 2 before each test. It then opens the screen with Robolectric and checks three
 * things: which waybills are listed, a filtered sign-out, and the effect of an edited rule.
 * Parcels stay in the backend store for the whole class, while threeDays rebuilds the rule list
 * every time, so a rule added or saved in one test does not reach the next. Assertions read either
 * the screen's visible texts or the stored orders and rule that the screen's actions write back.
 */
package com.sf.business.module.dispatch.timeoutPiece;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.business.module.dispatch.timeoutPiece.editingRules.EditingTimeoutRulesActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ItemCardBinding;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 超时件 from the workbench: the parcels in stock longer than their company's timeout days, narrowed
 * by the filter and signed out together; the title bar's rule editor changes the days, and with
 * them the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeoutPieceActivityTest extends LoggedInScreenTest {

    /**
     * Runs once, so both companies and the three parcels stay in the store for every test; linking
     * each company to the account lets the filter dialog offer it.
     */
    @BeforeClass
    public static void seed() {
        backend.store().addExpressCompany(new ExpressInfoBean("2", "中通快递", backend.solidImage(0x1565C0), false));
        account.linkedExpressIds.add("2");
        backend.store().addExpressCompany(new ExpressInfoBean("3", "圆通速递", backend.solidImage(0x6A1B9A), false));
        account.linkedExpressIds.add("3");
        // The ages are set against the three-day rule. At 5 days ZT700000001 is over it and is
        // listed; at 1 day ZT700000002 is under it and is not. YT700000003 is also 5 days old, but
        // it only counts once company 3 has a rule.
        parcel("ZT700000001", 5, "2", "中通快递");
        parcel("ZT700000002", 1, "2", "中通快递");
        parcel("YT700000003", 5, "3", "圆通速递");
    }

    /**
     * Replaces the list rather than editing it, so the rule for company 3 added by the filter
     * test, or the 6 days saved by the editor test, are gone before the next test.
     */
    @Before
    public void threeDays() {
        NetworkTimeoutRuleBean.Entity days = new NetworkTimeoutRuleBean.Entity();
        days.id = "2";
        days.timeOutDay = 3;
        backend.store().timeoutRule.timeOutRule = 1;
        backend.store().timeoutRule.list = new ArrayList<>();
        backend.store().timeoutRule.list.add(days);
    }

    @Test
    public void theParcelsOverTheRuleAreListed() {
        Activity screen = open(TimeoutPieceActivity.class);

        waitUntil("the timed-out parcel", () -> visibleTexts(screen.getWindow().getDecorView()).contains("中通快递 ZT700000001"));
        assertFalse(visibleTexts(screen.getWindow().getDecorView()).contains("中通快递 ZT700000002"));
    }

    @Test
    public void theFilterNarrowsTheListAndOneKeySignsOutTheSelection() {
        // A second three-day rule for company 3 brings the 5-day-old YT700000003 onto the list, so
        // the header reads 2 records before any filtering.
        NetworkTimeoutRuleBean.Entity days = new NetworkTimeoutRuleBean.Entity();
        days.id = "3";
        days.timeOutDay = 3;
        backend.store().timeoutRule.list.add(days);
        Activity screen = open(TimeoutPieceActivity.class);
        View root = screen.getWindow().getDecorView();
        waitUntil("both timed-out parcels", () -> visibleTexts(root).contains("共 2 条记录"));

        tapText(root, "筛选");
        waitUntil("the filter", () -> dialogTexts().contains("圆通速递"));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The tap is limited to the express list inside the dialog, so the company label is
        // matched there and not elsewhere in the dialog.
        tapText(filter.findViewById(R.id.rvExpress), "圆通速递");
        tapText(filter, "确定");
        waitUntil("the filtered list", () -> visibleTexts(root).contains("共 1 条记录")
                && visibleTexts(root).contains("圆通速递 YT700000003"));
        tapText(root, "全选");
        tapText(root, "一键出库");

        // Type 4 is the signed-out state the test waits for; ZT700000001 still being 1 shows the
        // sign-out took only the filtered selection.
        waitUntil("the parcel signed out", () -> order("YT700000003").type == 4);
        assertEquals(1, order("ZT700000001").type);
    }

    @Test
    public void moreDaysInTheRuleTakeAParcelOffTheList() {
        Activity timeouts = open(TimeoutPieceActivity.class);
        tapText(timeouts.getWindow().getDecorView(), "超时规则");
        Activity editor = opened(timeouts, EditingTimeoutRulesActivity.class);
        waitUntil("the rule", () -> visibleTexts(editor.getWindow().getDecorView()).contains("3天"));

        RecyclerView rules = editor.findViewById(R.id.ruleList);
        // The row's binding is a private field of its view holder, read by reflection to reach the
        // action area that opens the day picker.
        ItemCardBinding row = ReflectionHelpers.getField(rules.getChildViewHolder(rules.getChildAt(0)), "binding");
        UserActions.tap(row.actionLayout);
        ListView days = listView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The day list is the first ListView found in the picker dialog; the assertion below
        // expects the item at position 5 to save 6 days.
        shadowOf(days).performItemClick(5);
        tapText(editor.getWindow().getDecorView(), "保存");

        // Saving finishes the editor, so once it is finishing the store is expected to hold the
        // new rule.
        waitUntil("the saved rule", editor::isFinishing);
        assertEquals(6, backend.store().timeoutRule.list.get(0).timeOutDay);
        // A new screen loads with the 6-day rule; every seeded parcel is at most 5 days old, so
        // nothing is listed and the empty view shows.
        Activity screen = open(TimeoutPieceActivity.class);
        waitUntil("the empty list", () -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertTrue(!visibleTexts(screen.getWindow().getDecorView()).contains("中通快递 ZT700000001"));
    }

    /**
     * Builds the activity through create, start and resume, then advances the main looper by one
     * second so the first list load has run before the caller reads the screen.
     */
    private static Activity open(Class<? extends Activity> type) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        // Lists load through the refresh layout's animated auto-refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /**
     * Depth-first search in child order, checking the view itself first; returns the first
     * ListView met, or null when the tree holds none.
     */
    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Stores one in-stock parcel whose stock-in time is daysAgo days before now, in the yyyy-MM-dd
     * HH:mm:ss form; with daysAgo 5, a run on the 10th gives the 5th at the current time. Type 1
     * and sendOrderState 10 are the starting state that the sign-out moves away from.
     */
    private static void parcel(String mailno, int daysAgo, String expressId, String expressName) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.expressId = expressId;
        order.expressName = expressName;
        order.recipientPhone = "13900005555";
        order.takeCode = "3001";
        order.type = 1;
        order.sendOrderState = 10;
        order.inputStoreStartTime = LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        backend.store().addOrder(order);
    }
}
