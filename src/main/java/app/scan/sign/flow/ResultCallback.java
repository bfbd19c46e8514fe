/*
 * Reports a success flag together with an untyped result, such as an error message.
 */
package app.scan.sign.flow;

public interface ResultCallback {
    void onResult(boolean success, Object data);
}
