/*
 * Callback for byte counts read from a response body, with a done flag.
 */
package app.upgrade.download;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
