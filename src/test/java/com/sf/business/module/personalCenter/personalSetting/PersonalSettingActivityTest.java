package com.sf.business.module.personalCenter.personalSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.frame.UserSession;
import app.net.ApiServices;

import backend.BackendServer;
import backend.Store;

import cn.jpush.android.api.JPushInterface;

import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.mylibrary.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The push switch of the personal-centre settings screen stops and resumes push on this device.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {

    private static BackendServer backend;
    private static Store.Account account;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start().useAsAppBackend();
        UserInfo user = new UserInfo();
        user.userName = "13800138002";
        account = backend.store().addAccount(user, "secret-3");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void thePushSwitchStopsAndResumesPush() {
        ApiServices.instance = null;
        UserSession.setSessionId(backend.store().issueToken(account));
        Activity screen = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        CustomCheckItemView push = screen.findViewById(R.id.itemPush);
        assertEquals("关闭消息推送", ((TextView) push.findViewById(R.id.tvName)).getText().toString());
        assertFalse(push.isChecked());

        push.findViewById(R.id.ivCheck).performClick();
        assertTrue(JPushInterface.isPushStopped(screen));

        push.findViewById(R.id.ivCheck).performClick();
        assertFalse(JPushInterface.isPushStopped(screen));
    }
}
