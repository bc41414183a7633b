package account.analytics;

/**
 * Extends [BaseEventTracker] with additional finish tracking.
 */
public interface ExtendedEventTracker extends BaseEventTracker {
    /**
     * Implementers must also provide the three BaseEventTracker methods.
     */
    void trackFinish();
}
