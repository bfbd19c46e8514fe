/*
 * Runs the app's push handling through real broadcasts. Each test sends an intent addressed to the
 * app's package, then idles the main looper so the receiver's work finishes before the asserts
 * read shared preferences, the user session, the JPush tags or the recorded analytics events.
 */
package com.sylanor.eshoufaPlus.jPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.common.PrefsUtils;
import app.frame.UserSession;

import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Set;

/**
 * Push messages as the JPush stand-in delivers them to the manifest's receiver: the registration id
 * at start-up, each custom message type, and the config broadcast that updates the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void theRegistrationIdIsStoredAtStartUp() {
        // Idling lets start-up work posted to the main looper finish. The assert needs only some
        // non-empty id, not a particular value.
        ShadowLooper.idleMainLooper();

        assertFalse(PrefsUtils.getString(application, "jPushId", "").isEmpty());
    }

    @Test
    public void eachCustomMessageTypeTakesEffect() {
        // One test sends the message types in turn, so each effect is checked before the next
        // message arrives. The upgrade message also records an analytics event whose id joins
        // PushUpgrade_ with the app group, so g7 gives PushUpgrade_g7.
        push("{\"type\":\"upgrade\",\"appUpgradeGroup\":\"g7\",\"wtgUpgradeGroup\":\"w7\"}");
        assertEquals("g7", PrefsUtils.getString(application, "appUpgradeGroup", null));
        assertEquals("w7", PrefsUtils.getString(application, "wgtUpgradeGroup", null));
        assertTrue(eventIds().contains("PushUpgrade_g7"));

        // Because null is the default passed to getString, a removed key would fail these asserts:
        // clearVersionGroup must store empty strings, not delete the keys.
        push("{\"type\":\"clearVersionGroup\"}");
        assertEquals("", PrefsUtils.getString(application, "appUpgradeGroup", null));
        assertEquals("", PrefsUtils.getString(application, "wgtUpgradeGroup", null));

        push("{\"type\":\"setTag\",\"tag\":\"station-12\"}");
        assertEquals(Set.of("station-12"), JPushInterface.getTags());

        push("{\"type\":\"scanDecodeMode\",\"scanDecodeMode\":\"2\"}");
        assertEquals("2", PrefsUtils.getString(application, "scanDecodeMode", null));
    }

    @Test
    public void aMessageThatIsNotPushDataChangesNothing() {
        // The value 1 is set first so the final assert can tell that neither later message
        // overwrote it. One message is not JSON; the other has a scanDecodeMode field but no type.
        push("{\"type\":\"scanDecodeMode\",\"scanDecodeMode\":\"1\"}");

        push("not json");
        push("{\"scanDecodeMode\":\"3\"}");

        assertEquals("1", PrefsUtils.getString(application, "scanDecodeMode", null));
    }

    @Test
    public void theConfigBroadcastUpdatesTheTokenAndUser() {
        // The broadcast carries a bare token, yet both the session and the stored SessionID are
        // expected with a Bearer prefix (t-42 becomes Bearer t-42). AppUserInfo is expected
        // unchanged.
        application.sendBroadcast(new Intent("com.sf.frame.Config").setPackage(application.getPackageName())
                .putExtra("token", "t-42").putExtra("AppUserInfo", "{\"userName\":\"13800138009\"}"));
        ShadowLooper.idleMainLooper();

        assertEquals("Bearer t-42", UserSession.getSessionId());
        assertEquals("Bearer t-42", PrefsUtils.getString(application, "SessionID", null));
        assertEquals("{\"userName\":\"13800138009\"}", PrefsUtils.getString(application, "AppUserInfo", null));
    }

    private void push(String message) {
        // The broadcast names this app by package and category. Idling the looper afterwards makes
        // delivery and handling finish before push returns, so callers can assert right away.
        application.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(application.getPackageName())
                .setPackage(application.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects the ids of every event recorded through JAnalyticsInterface, in recorded order, so
     * a test can check membership with contains.
     */
    private static java.util.List<String> eventIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Event event : JAnalyticsInterface.getEvents()) {
            ids.add(event.getEventId());
        }
        return ids;
    }
}
