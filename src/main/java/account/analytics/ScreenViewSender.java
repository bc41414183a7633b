/*
 * Declares a single screen-view callback taking no arguments and returning nothing.
 */
package account.analytics;

public interface ScreenViewSender {
    void sendScreenView();
}
