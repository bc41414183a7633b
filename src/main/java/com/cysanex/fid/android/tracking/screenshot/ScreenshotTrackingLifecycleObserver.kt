/*
 * Ties screenshot tracking to a lifecycle owner, so media observation runs only while that owner
 * is started. It is a singleton, so one instance and its single ScreenshotTracking serve every
 * owner it is added to.
 */
package com.cysanex.fid.android.tracking.screenshot

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Screenshot Tracking Lifecycle Observer
 *
 * Lifecycle observer to handle screenshot tracking
 * Start observing on onStart and stop observing on onStop
 */
@Singleton
class ScreenshotTrackingLifecycleObserver @Inject constructor(
    private val screenshotTracking: ScreenshotTracking
) : DefaultLifecycleObserver {
    /**
     * These overrides only call the empty interface defaults and add no behaviour. Only onStart
     * and onStop act.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        screenshotTracking.startObserving()
    }

    /**
     * Removes the observer registered by the matching onStart. Another onStart registers it again.
     */
    override fun onStop(owner: LifecycleOwner) {
        screenshotTracking.stopObserving()
    }
}
