/*
 * Drives the notice hub's 发送失败 entry into the send-record screen and checks what each filter lists
 * and that resending a failed record charges one SMS. The seed runs once for the class and fills
 * the shared account and backend store that the screens read. The test then walks the hub, the
 * record list, the status popup, the search box and the record's detail screen in the order a user
 * would. Each step starts the next activity from the intent the previous one launched. After every
 * tap it waits for the list's adapter count and its texts, because the loads finish later.
 */
package com.sf.business.module.notice.sendDetails;

import static com.sf.business.module.notice.NoticeSeeds.parcel;
import static com.sf.business.module.notice.NoticeSeeds.record;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SendRecordAdapter;

import com.sf.business.module.notice.noticeDetails.NoticeDetailsActivity;
import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

/**
 * The send records that the hub's 发送失败 opens: today's failed ones, then the others the status
 * filter and the search pick; a failed one's detail resends its SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class SendDetailsActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Starts with ten SMS so the resend can be checked as one deduction (10 to 9).
        account.smsBalance = 10;
        String today = LocalDate.now() + " 09:00:00";
        backend.store().addOrder(parcel("101", "SF101", "13900000101", today));
        backend.store().addOrder(parcel("103", "SF103", "13900000103", LocalDate.now() + " 10:00:00"));
        // The record seeded with status 2 is the only row the screen is expected to show under its
        // opening 失败 filter.
        account.smsRecords.add(record("101", "SF101", today, 2));
        account.smsRecords.add(record("102", "SF102", LocalDate.now() + " 08:00:00", 1));
        // Dated forty days back so that even the 全部 filter, which lists only today's records, must
        // leave it out.
        account.smsRecords.add(record("100", "SF100", LocalDate.now().minusDays(40) + " 08:00:00", 1));
    }

    @Test
    public void theFiltersPickTheRecordsAndAFailedOneIsResent() {
        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class).setup().get();
        tapText(hub.getWindow().getDecorView(), "发送失败");
        Activity screen = Robolectric.buildActivity(SendDetailsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Waits for both the row count and the waybill text, since the adapter may be set before
        // its data arrives.
        waitUntil("today's failed record", () -> rows(screen) == 1 && texts(screen).contains("快递单号：SF101"));

        tapText(screen.findViewById(R.id.rlSendStatus), "失败");
        // The popup is a separate window, so its texts are read from the newest window, not from
        // the screen.
        waitUntil("the status filter", () -> visibleTexts(latestWindow()).contains("发送中"));
        tapText(latestWindow(), "全部");
        // Three rows are expected, including one showing 待发送, though only two of the seeded SMS
        // records are from today.
        waitUntil("today's records", () -> rows(screen) == 3 && texts(screen).contains("待发送"));
        assertFalse(texts(screen).contains("快递单号：SF100"));

        ((EditText) screen.findViewById(R.id.etSearch)).setText("SF102");
        tap(screen.findViewById(R.id.ivSearch));
        waitUntil("the searched record", () -> rows(screen) == 1 && texts(screen).contains("快递单号：SF102"));

        ((EditText) screen.findViewById(R.id.etSearch)).setText("SF101");
        tap(screen.findViewById(R.id.ivSearch));
        waitUntil("the failed record", () -> rows(screen) == 1 && texts(screen).contains("快递单号：SF101"));
        // Scopes the tap to the first row of the shown list, so only that row's 查看详情 is pressed.
        tapText(list(screen).getChildAt(0), "查看详情");
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoticeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity notice = Robolectric.buildActivity(NoticeDetailsActivity.class, detail).setup().get();
        waitUntil("its notices", () -> texts(notice).contains("发送失败"));
        tapText(notice.getWindow().getDecorView(), "重新发送");

        // Three records were seeded, so a fourth means the resend added a new record rather than
        // updating record 101.
        waitUntil("the resent notice", () -> account.smsRecords.size() == 4);
        // The added record is the last one in the list, at index 3.
        assertEquals(1, account.smsRecords.get(3).getEsSendStatus());
        assertEquals(9, account.smsBalance);
    }

    /** The last window shown (the filter's popup). */
    private static View latestWindow() {
        // Reads the window manager's private list of root views by reflection. The newest window
        // is last, so the popup opened just before is at the end; an empty list would throw.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    /** The screen's shown list (its layout holds a second, hidden one). */
    private static RecyclerView list(Activity screen) {
        // Searches only inside layoutList, because a lookup from the activity could return the
        // hidden list that has the same id.
        return ((View) screen.findViewById(R.id.layoutList)).findViewById(R.id.recyclerView);
    }

    /**
     * Counts the adapter's data, not the laid-out children, so rows that are not yet drawn still
     * count.
     */
    private static int rows(Activity screen) {
        RecyclerView.Adapter adapter = list(screen).getAdapter();
        // Returns -1 before an adapter is attached, so waits that compare the count with 1 or 3
        // keep polling instead of failing.
        return adapter == null ? -1 : ((SendRecordAdapter) adapter).getDataCount();
    }
}
