/*
 * Seeds 21 messages once, and the test opens them from HomeActivity's message row. It checks that
 * the started intent targets MessageNoticeActivity and builds that screen from it. The first page
 * is expected to hold 20 messages: the unread message 1 shows its imageView marker and message 2
 * hides it. Loading more brings the total to 21. Tapping message 1 hides its marker and starts the
 * detail screen, after which the account's status for that message reads 0.
 */
package com.sf.business.module.notice.messageNotice;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.notice.messageNoticeDetails.MessageNoticeDetailsActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The system messages the workbench's message row opens: a page at a time, unread ones marked; a
 * message's detail, which the stand-in then counts as read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        account.protocols.add("protocol_business_7");
        for (int i = 1; i <= 21; i++) {
            MessageIndexCountBean.SysMessageVo message = new MessageIndexCountBean.SysMessageVo();
            message.setId(i);
            // Only message 1 differs: type 4 and status 1. That makes it the one row expected to
            // show "短信不足" and the marker. All the others are type 1 with status 0.
            message.setMessageType(i == 1 ? 4 : 1);
            message.setMsgContent("消息" + i);
            message.setMsgStatus(i == 1 ? 1 : 0);
            account.messages.add(message);
        }
    }

    @Test
    public void theMessagesArePagedAndAMessageOpensItsDetail() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.rlMessageNoticeView));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageNoticeActivity.class.getName(), opened.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MessageNoticeActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        waitUntil("the first page", () -> visibleTexts(list).contains("消息1"));
        // The adapter reports one item more than the messages it holds, so 20 messages give a
        // count of 21.
        assertEquals(20, list.getAdapter().getItemCount() - 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.imageView).getVisibility());
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // All 21 seeded messages are now in the list, so the second page held the last one.
        waitUntil("the second page", () -> list.getAdapter().getItemCount() - 1 == 21);

        // Child 0 is message 1, the only one with status 1.
        View unread = list.getChildAt(0);
        assertTrue(visibleTexts(unread).contains("短信不足"));
        tapText(unread, "短信不足");

        // Asserted right after the tap with no wait, so the marker must already be hidden when the
        // tap returns.
        assertEquals(View.GONE, unread.findViewById(R.id.imageView).getVisibility());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageNoticeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MessageNoticeDetailsActivity.class, detail).setup().get();
        waitUntil("the message", () -> visibleTexts(details.getWindow().getDecorView()).contains("消息1"));
        assertTrue(visibleTexts(details.getWindow().getDecorView()).contains("短信不足"));
        // Index 0 is message 1: its status went from 1 to 0 once the detail screen loaded it.
        assertEquals(Integer.valueOf(0), account.messages.get(0).getMsgStatus());
    }
}
