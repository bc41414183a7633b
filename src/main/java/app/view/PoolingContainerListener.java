package app.view;

import annotation.UiThreadOnly;

/**
 * Listener notified when a pooled view is released.
 */
public interface PoolingContainerListener {
    /**
     * Callers must switch to the UI thread before invoking onRelease.
     */
    @UiThreadOnly
    public void onRelease();
}
