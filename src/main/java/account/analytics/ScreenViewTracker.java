package account.analytics;

/**
 * Same two methods as ScreenViewRecorder, but neither type extends the other.
 */
public interface ScreenViewTracker {
    void trackLogin();

    /**
     * Sends screen view analytics event.
     */
    void sendScreenView();
}
