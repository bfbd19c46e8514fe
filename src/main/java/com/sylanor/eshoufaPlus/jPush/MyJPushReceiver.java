/*
 * Receives push SDK callbacks. A custom message is parsed from JSON into PushData and dispatched
 * on its type to update saved preferences, set a push tag, or count analytics events. Registration
 * stores the device's push id in preferences. Both overridden callbacks catch Throwable and log
 * it, so a bad payload does not propagate into the push SDK.
 */
package com.sylanor.eshoufaPlus.jPush;

import app.util.JsonUtil;
import app.frame.AppManager;
import app.common.LogUtils;
import app.common.PrefsUtils;

import android.content.Context;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import java.util.LinkedHashSet;
import java.util.Set;

public class MyJPushReceiver extends JPushMessageReceiver {

    /**
     * For example, {"type":"scanDecodeMode","scanDecodeMode":"x"} stores "x" under
     * "scanDecodeMode". A type missing from the switch does nothing. A null type or unparsable
     * JSON throws, and onMessage catches and logs it.
     */
    private void handlePushData(String message) throws Throwable {
        PushData data = JsonUtil.fromJson(message, PushData.class);

        Context context = AppManager.getInstance().getContext();
        switch (data.type) {
            case "upgrade":
                // The wtgUpgradeGroup field is stored under the preference key "wgtUpgradeGroup",
                // the same key the clear case below empties.
                PrefsUtils.putString(context, "appUpgradeGroup", data.appUpgradeGroup);
                PrefsUtils.putString(context, "wgtUpgradeGroup", data.wtgUpgradeGroup);

                // One count event is sent per group, named "PushUpgrade_" plus the group; group
                // "A" gives "PushUpgrade_A".
                JAnalyticsInterface.onEvent(context, new CountEvent("PushUpgrade_" + data.appUpgradeGroup));
                JAnalyticsInterface.onEvent(context, new CountEvent("PushUpgrade_" + data.wtgUpgradeGroup));
                break;
            case "clearVersionGroup":
                // Empty strings clear both groups. MainPresenterImpl.recordVersion also clears
                // appUpgradeGroup when the app version changes.
                PrefsUtils.putString(context, "appUpgradeGroup", "");
                PrefsUtils.putString(context, "wgtUpgradeGroup", "");
                break;
            case "setTag":
                // The set holds only the pushed tag, and the same tag is then counted as an
                // analytics event under its own name.
                Set<String> tags = new LinkedHashSet<>();
                tags.add(data.tag);
                JPushInterface.setTags(context, 1, tags);

                JAnalyticsInterface.onEvent(context, new CountEvent(data.tag));
                break;
            case "scanDecodeMode":
                PrefsUtils.putString(context, "scanDecodeMode", data.scanDecodeMode);
                break;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        try {
            LogUtils.error(customMessage.toString());
            handlePushData(customMessage.message);
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        try {
            // Stored under "jPushId" so other code can read the registration id from preferences.
            PrefsUtils.putString(context, "jPushId", registrationId);
            LogUtils.error("JPushId " + registrationId);
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
    }
}
