package app.view;

import androidx.annotation.UiThread;

/**
 * Listener notified when a pooled view is released.
 */
public interface PoolingContainerListener {
    /**
     * Callers must switch to the UI thread before invoking onRelease.
     */
    @UiThread
    public void onRelease();
}
