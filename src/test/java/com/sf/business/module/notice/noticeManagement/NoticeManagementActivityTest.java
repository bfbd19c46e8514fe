/*
 * Seeds once a balance of 57, a gift of 9 and four SMS records: three from today with statuses 1,
 * 2 and 1, and one from yesterday with status 2. The home screen's "剩余次数 57" opens the hub from
 * the started intent. Only today's records are expected in the figures: total 3, success 2,
 * failure 1. The failure entry is then expected to send the int extra 2, and the balance entry the
 * String "57".
 */
package com.sf.business.module.notice.noticeManagement;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.notice.NoticeSeeds;
import com.sf.business.module.notice.recharge.SmsRechargeActivity;
import com.sf.business.module.notice.sendDetails.SendDetailsActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The notice hub that the workbench's SMS count opens: the balance, the gift and today's figures
 * from the stand-in's SMS records, and its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeManagementActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        account.smsBalance = 57;
        account.smsGift = 9;
        String today = LocalDate.now() + " 09:00:00";
        account.smsRecords.add(NoticeSeeds.record("1", "SF001", today, 1));
        account.smsRecords.add(NoticeSeeds.record("2", "SF002", today, 2));
        account.smsRecords.add(NoticeSeeds.record("3", "SF003", today, 1));
        // Yesterday's failure must be left out: tvSmsFailure is expected to read 1, not 2.
        account.smsRecords.add(NoticeSeeds.record("4", "SF004", LocalDate.now().minusDays(1) + " 09:00:00", 2));
    }

    @Test
    public void theWorkbenchsSmsCountOpensTheHubWithTheBalanceAndTodaysFigures() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the SMS count", () -> visibleTexts(home.getWindow().getDecorView()).contains("剩余次数 57"));
        tapText(home.getWindow().getDecorView(), "剩余次数 57");
        Intent opened = shadowOf(home).getNextStartedActivity();

        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class, opened).setup().get();

        // The total is waited on before the other figures are read, since it is filled in after
        // setup; contentEquals compares getText's CharSequence directly.
        waitUntil("the figures", () -> "3".contentEquals(((android.widget.TextView) hub.findViewById(R.id.tvSmsTotal)).getText()));
        assertEquals("57", text(hub, R.id.tvSmsRemaining));
        assertEquals("9", text(hub, R.id.tvGiftNumber));
        // Out of today's 3 records, 1 failed and 2 were delivered.
        assertEquals("1", text(hub, R.id.tvSmsFailure));
        assertEquals("2", text(hub, R.id.tvSmsSuccess));

        tapText(hub.getWindow().getDecorView(), "发送失败");
        Intent failures = shadowOf(hub).getNextStartedActivity();
        assertEquals(SendDetailsActivity.class.getName(), failures.getComponent().getClassName());
        // The extra equals status 2, which the seeded records use for a failed send.
        assertEquals(2, failures.getIntExtra("intoData", -1));
        tapText(hub.getWindow().getDecorView(), "短信余额");
        Intent recharge = shadowOf(hub).getNextStartedActivity();
        assertEquals(SmsRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The balance goes as a String extra, not an int.
        assertEquals("57", recharge.getStringExtra("intoData"));
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
