/*
 * Callback with one no-argument method that signals some work has finished.
 */
package app.compat.service;

public interface CompletionCallback {

    void onComplete();
}
