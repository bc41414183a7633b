package account.analytics;

/**
 * Extends [BaseEventTracker] with screen view tracking.
 */
public interface ScreenEventTracker extends BaseEventTracker {
    /**
     * Implementers must also provide trackStart, trackStop and trackDismiss from the base.
     */
    void sendScreenView();
}
