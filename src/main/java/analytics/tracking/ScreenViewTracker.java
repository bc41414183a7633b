package analytics.tracking;

/**
 * Sends screenViewed analytic events.
 */
public interface ScreenViewTracker {

    /**
     * Sends screen viewed analytic event
     */
    void sendScreenView();

}
