package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for cn.jiguang.analytics.android.api.JAnalyticsInterface of the JAnalytics SDK, which no
 * registry serves. Nothing leaves the machine: events are recorded in this process only, and there
 * is no crash handler to stop.
 */
public class JAnalyticsInterface {

    private static final List<Event> events = new ArrayList<>();

    public static void init(Context context) {
    }

    public static void stopCrashHandler(Context context) {
    }

    public static synchronized void onEvent(Context context, Event event) {
        events.add(event);
    }

    /**
     * The events recorded so far, oldest first.
     */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
