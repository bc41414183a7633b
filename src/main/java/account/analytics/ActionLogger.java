/*
 * Declares seven user-action callbacks, none taking arguments or returning values.
 */
package account.analytics;

public interface ActionLogger {
    void trackEnter();
    void trackInput();
    void trackKeyboard();
    void trackYes();
    void trackAbort();
    void trackRefresh();
    void trackView();
}
