package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK, which no registry serves. The
 * push service is not reachable here: init registers nothing and nothing leaves the machine. The
 * tags set last and whether push is stopped are kept on this device only.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean debugMode;
    private static boolean pushStopped;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service on this machine");
        }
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
