/*
 * Declares action, outcome and screen-view callbacks for implementations to provide.
 */
package account.analytics;

public interface ActionEventTracker {
    void trackAction();
    void trackOutcome();
    void sendScreenView();
}
