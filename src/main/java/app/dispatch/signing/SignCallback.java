/*
 * Single-method hook through which the presenter hands results back to callers.
 */
package app.dispatch.signing;

public interface SignCallback {
    void onSuccess(Object msg);
}
