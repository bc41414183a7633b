/*
 * Declares join, welcome, back and leave callbacks without arguments.
 */
package account.analytics;

public interface FlowEventTracker {
    void trackJoin();
    void trackWelcome();
    void trackBack();
    void trackLeave();
}
