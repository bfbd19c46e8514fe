/*
 * Before each test a new parcel is added to the backend store with an id from a counter, together
 * with one failed SMS record (status 2), and the balance is set to 5. openFromTheDetail opens the
 * dispatch detail with the parcel wrapped by ScanSignUiData.handlerResult and taps "通知记录". It
 * builds the notice screen from the started intent and waits for the failed record and the take
 * code. A resend with balance is expected to add a record, lower the balance by 1 and set the
 * parcel's notice status. With a balance of 0 the resend is refused and nothing changes.
 */
package com.sf.business.module.notice.noticeDetails;

import static com.sf.business.module.notice.NoticeSeeds.parcel;
import static com.sf.business.module.notice.NoticeSeeds.record;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.detail.DispatchOrderDetailActivity;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * A parcel's notice records, opened from its detail's 通知记录: its notices, and resending the
 * notice, which the stand-in records and takes off the SMS balance.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailsActivityTest extends LoggedInScreenTest {

    /**
     * Static and bumped for each test, starting at 200, so every test gets its own order id, mail
     * number and phone. Earlier parcels and records stay in the store and account.
     */
    private static int next = 200;
    private QuerySendOrder.Result parcel;

    @Before
    public void seed() {
        // Reset for each test: the first test lowers it to 4 and the other sets it to 0.
        account.smsBalance = 5;
        String id = String.valueOf(next++);
        String time = LocalDate.now() + " 09:00:00";
        parcel = parcel(id, "SF" + id, "13900000" + id, time);
        backend.store().addOrder(parcel);
        account.smsRecords.add(record(id, parcel.mailno, time, 2));
    }

    @Test
    public void theParcelsDetailOpensItsNoticesAndTheResentOneIsCharged() {
        Activity notices = openFromTheDetail();

        tapText(notices.getWindow().getDecorView(), "重新发送");

        waitUntil("the resent notice", () -> texts(notices).contains("发送成功"));
        // 2 counts the seeded failed record plus the resent one.
        assertEquals(2, notices(parcel.mailno));
        assertEquals(4, account.smsBalance);
        // Read from the same object given to addOrder, so the test expects that instance to be
        // updated in place.
        assertEquals(1, parcel.smsNoticeStatus);
    }

    @Test
    public void aResendWithoutBalanceIsRefused() {
        // Overrides the 5 set in seed(), which runs first.
        account.smsBalance = 0;
        Activity notices = openFromTheDetail();

        tapText(notices.getWindow().getDecorView(), "重新发送");

        waitUntil("the refusal", () -> dialogTexts().contains("短信余额不足，请先充值"));
        assertEquals(0, account.smsBalance);
        assertEquals(1, notices(parcel.mailno));
    }

    private Activity openFromTheDetail() {
        Intent intent = new Intent().putExtra("intoData", ScanSignUiData.handlerResult(parcel, null));
        Activity detail = Robolectric.buildActivity(DispatchOrderDetailActivity.class, intent).setup().get();
        waitUntil("the parcel", () -> texts(detail).contains(parcel.mailno));
        tapText(detail.getWindow().getDecorView(), "通知记录");
        Activity notices = Robolectric.buildActivity(NoticeDetailsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // "发送失败" comes from the seeded status-2 record, and the take code shows the screen holds
        // this parcel's data.
        waitUntil("its notices", () -> texts(notices).contains("发送失败") && texts(notices).contains(parcel.takeCode));
        return notices;
    }

    /**
     * Filters the shared record list by mail number, so records left by earlier tests are not
     * counted.
     */
    private static long notices(String mailno) {
        return account.smsRecords.stream().filter(r -> r.getMailno().equals(mailno)).count();
    }
}
