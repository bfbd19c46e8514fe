package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for cn.jiguang.analytics.android.api.Event of the JAnalytics SDK, which no registry
 * serves: a named analytics event with its key-value pairs.
 */
public abstract class Event {

    private final String eventId;
    private final Map<String, String> keyValues = new LinkedHashMap<>();

    protected Event(String eventId) {
        this.eventId = eventId;
    }

    public Event addKeyValue(String key, String value) {
        keyValues.put(key, value);
        return this;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getKeyValues() {
        return keyValues;
    }
}
