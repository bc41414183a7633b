/*
 * Declares an open callback alongside a screen-view callback.
 */
package account.analytics;

public interface ScreenOpenTracker {
    void trackOpen();
    void sendScreenView();
}
