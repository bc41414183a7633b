/*
 * Declares start, stop and dismiss callbacks that extending tracker interfaces inherit.
 */
package account.analytics;

public interface BaseEventTracker {
    void trackStart();

    void trackStop();

    void trackDismiss();
}
