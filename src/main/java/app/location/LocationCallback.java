/*
 * Receives each location outcome: a success flag plus the filled LocationInfo.
 */
package app.location;

public interface LocationCallback {
    void onLocationResult(boolean success, LocationInfo location);
}
