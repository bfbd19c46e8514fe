/*
 * Opens the hub, taps "帐务明细" and builds the details screen from the intent the hub started, so the
 * intent's extras are tested as well. Four records are seeded: three dated today and one 40 days
 * back. The default view is expected to show the three from today. The filter panel's "使用明细" with
 * "本月" is then expected to leave only the negative change of today. rows reads the adapter's data
 * count and returns -1 while no adapter is set.
 */
package com.sf.business.module.notice.accountDetails;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NoticeAccountAdapter;

import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The notice account's records that the hub's 帐务明细 opens: this month's by default, then those
 * the filter panel picks.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeAccountDetailsActivityTest extends LoggedInScreenTest {

    /**
     * Class-level seed, so the records stay in the shared account for every test here. Times are
     * built from LocalDate.now(), so "today" always falls in the current month. Forty days back
     * always lands in an earlier month, because no month is longer than 31 days.
     */
    @BeforeClass
    public static void seed() {
        String today = LocalDate.now() + " 08:00:00";
        account.smsAccountDetails.add(detail("500", today, "购买短信套餐"));
        account.smsAccountDetails.add(detail("20", today, "赠送短信"));
        // The only negative change dated today, which is the one the usage filter is expected to
        // keep.
        account.smsAccountDetails.add(detail("-2", today, "短信通知 SF777"));
        account.smsAccountDetails.add(detail("-1", LocalDate.now().minusDays(40) + " 08:00:00", "短信通知 SF666"));
    }

    @Test
    public void theHubOpensThisMonthsRecordsAndTheFilterPicksTheUsage() {
        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class).setup().get();
        tapText(hub.getWindow().getDecorView(), "帐务明细");
        Intent opened = shadowOf(hub).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(NoticeAccountDetailsActivity.class, opened).setup().get();

        // Three rows are today's records; the 40-day-old one is outside the default month range.
        waitUntil("this month's records", () -> rows(screen) == 3 && texts(screen).contains("购买短信套餐"));

        tapText(screen.getWindow().getDecorView(), "筛选");
        // The filter panel is a dialog, so its options are tapped inside the latest dialog, not in
        // the activity's view tree.
        Dialog panel = ShadowDialog.getLatestDialog();
        tapText(panel, "使用明细");
        tapText(panel, "本月");
        tapText(panel, "确定");

        // Of today's three records only "-2" remains: the purchase of 500 and the gift of 20 are
        // dropped.
        waitUntil("the usage only", () -> rows(screen) == 1 && texts(screen).contains("短信通知 SF777"));
        assertTrue(texts(screen).contains("-2"));
        assertFalse(texts(screen).contains("购买短信套餐"));
    }

    /**
     * Returns -1 before an adapter is attached, so a wait cannot mistake an unloaded list for a
     * loaded one.
     */
    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? -1 : ((NoticeAccountAdapter) list.getAdapter()).getDataCount();
    }

    private static SmssettingsV2AccountDetailBean detail(String change, String time, String remark) {
        SmssettingsV2AccountDetailBean detail = new SmssettingsV2AccountDetailBean();
        detail.setChangeNum(change);
        detail.setCreateTime(time);
        detail.setRemark(remark);
        return detail;
    }
}
