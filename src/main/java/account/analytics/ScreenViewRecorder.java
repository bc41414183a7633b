/*
 * Declares a login callback and a screen-view callback, both argument-free.
 */
package account.analytics;

public interface ScreenViewRecorder {
    void trackLogin();
    void sendScreenView();
}
