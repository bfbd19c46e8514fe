package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK, which no registry serves. The
 * push service is not reachable here and nothing leaves the machine: init gives the device a
 * registration id of its own and delivers it to the app's receiver, as the SDK does once it has
 * registered. The tags set last and whether push is stopped are kept on this device only.
 */
public class JPushInterface {

    /** The broadcast by which the SDK hands messages and the registration id to the app's receiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** A custom message's text. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private static final String TAG = "JPushInterface";
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean debugMode;
    private static boolean pushStopped;
    private static String registrationId;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service on this machine");
        }
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    /**
     * Replaces the device's tags.
     */
    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        if (debugMode) {
            Log.d(TAG, "setTags #" + sequence + ": " + newTags);
        }
    }

    /**
     * The tags set last; this stand-in's own record of them.
     */
    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }
}
