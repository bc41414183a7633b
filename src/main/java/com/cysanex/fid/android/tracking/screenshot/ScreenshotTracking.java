/*
 * Two-call contract that turns screenshot observation on and off.
 */
package com.cysanex.fid.android.tracking.screenshot;

public interface ScreenshotTracking {
    void startObserving();

    void stopObserving();
}
