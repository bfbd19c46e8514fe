/*
 * Checks the push switch on the personal-centre settings screen: it starts unchecked, one tap on
 * its check icon stops JPush on the device, and a second tap resumes it.
 */
package com.sf.business.module.personalCenter.personalSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The push switch of the personal-centre settings screen stops and resumes push on this device.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest extends LoggedInScreenTest {

    @Test
    public void thePushSwitchStopsAndResumesPush() {
        Activity screen = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        CustomCheckItemView push = screen.findViewById(R.id.itemPush);
        assertEquals("关闭消息推送", ((TextView) push.findViewById(R.id.tvName)).getText().toString());
        assertFalse(push.isChecked());

        // The click goes to the item's ivCheck icon, not the item. The push state is then read
        // back through JPushInterface, with the screen as its context.
        push.findViewById(R.id.ivCheck).performClick();
        assertTrue(JPushInterface.isPushStopped(screen));

        push.findViewById(R.id.ivCheck).performClick();
        assertFalse(JPushInterface.isPushStopped(screen));
    }
}
