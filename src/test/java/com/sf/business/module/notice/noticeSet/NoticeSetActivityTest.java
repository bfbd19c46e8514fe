/*
 * Each test opens the hub, taps "通知设置" and builds the settings screen from the started intent.
 * Both tests share the account. The first test picks "云呼" and confirms, so the type becomes 30. It
 * then switches the send time to the third option and turns on the auto notice, each after a
 * confirm dialog. Last, it checks that "发送时段设置" starts CustomSendTimeActivity. The second test
 * sets type 40, confirms without change and puts the type back to 10 at the end.
 */
package com.sf.business.module.notice.noticeSet;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.business.module.notice.customSendTime.CustomSendTimeActivity;
import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The notice settings that the hub's 通知设置 opens: the notice type, the send time and the auto
 * notice, each saved at the stand-in and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeSetActivityTest extends LoggedInScreenTest {

    @Test
    public void theTypeAndTheSendTimeAreSavedAndReadBack() {
        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class).setup().get();
        tapText(hub.getWindow().getDecorView(), "通知设置");
        Activity screen = Robolectric.buildActivity(NoticeSetActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        // iconTwo selected before any tap shows the type already in the account.
        waitUntil("the saved type", () -> screen.findViewById(R.id.iconTwo).isSelected());
        tapText(screen.getWindow().getDecorView(), "云呼");
        tapText(screen.getWindow().getDecorView(), "确定");
        // The type is saved on "确定"; "云呼" is stored as 30.
        waitUntil("the new type", () -> account.noticeType == 30);

        tapText(screen.getWindow().getDecorView(), "发送时间");
        CustomCheckItemView custom = screen.findViewById(R.id.checkItemThree);
        // checkItemOne starts checked, the send time held before the change.
        waitUntil("the send time", () -> ((CustomCheckItemView) screen.findViewById(R.id.checkItemOne)).isChecked());
        // The tap goes to the check icon, and the change is saved only after the dialog's "确定".
        tap(custom.findViewById(R.id.ivCheck));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the read-back send time", custom::isChecked);
        // sendFlag is stored as the String "3", matching the third item.
        assertEquals("3", account.sendFlag);
        // The options exclude each other: checking the third clears the first.
        assertFalse(((CustomCheckItemView) screen.findViewById(R.id.checkItemOne)).isChecked());
        CustomCheckItemView autoNotice = screen.findViewById(R.id.checkItemFour);
        tap(autoNotice.findViewById(R.id.ivCheck));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("the auto notice on", autoNotice::isChecked);
        assertTrue(account.autoNotice);

        tapText(screen.getWindow().getDecorView(), "发送时段设置");
        Intent times = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomSendTimeActivity.class.getName(), times.getComponent().getClassName());
    }

    @Test
    public void confirmingKeepsTheSavedType() {
        // Set before the hub opens, so the screen loads 40 and marks iconFour.
        account.noticeType = 40;
        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class).setup().get();
        tapText(hub.getWindow().getDecorView(), "通知设置");
        Activity screen = Robolectric.buildActivity(NoticeSetActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        waitUntil("the saved type", () -> screen.findViewById(R.id.iconFour).isSelected());
        tapText(screen.getWindow().getDecorView(), "确定");

        waitUntil("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming with no change saves the type already held.
        assertEquals(40, account.noticeType);
        account.noticeType = 10; // the other case starts from the default type
    }
}
