package cn.jiguang.analytics.android.api;

/**
 * Stand-in for cn.jiguang.analytics.android.api.CalculateEvent of the JAnalytics SDK, which no
 * registry serves: an event that carries a value to add up.
 */
public class CalculateEvent extends Event {

    private final double value;

    public CalculateEvent(String eventId, double value) {
        super(eventId);
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
