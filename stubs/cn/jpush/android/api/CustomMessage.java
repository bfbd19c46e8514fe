package cn.jpush.android.api;

/**
 * Stand-in for cn.jpush.android.api.CustomMessage of the JPush SDK, which no registry serves: the
 * text of one custom push message.
 */
public class CustomMessage {

    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
