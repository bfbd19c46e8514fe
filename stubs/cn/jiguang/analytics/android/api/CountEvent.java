package cn.jiguang.analytics.android.api;

/**
 * Stand-in for cn.jiguang.analytics.android.api.CountEvent of the JAnalytics SDK, which no registry
 * serves: an event that counts one occurrence.
 */
public class CountEvent extends Event {

    public CountEvent(String eventId) {
        super(eventId);
    }
}
