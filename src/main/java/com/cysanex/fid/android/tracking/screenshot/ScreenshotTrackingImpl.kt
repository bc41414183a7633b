/*
 * Turns change notifications on the media store's external images URI into screenshot analytics
 * events. startObserving registers a single observer and stopObserving removes it. The observer
 * posts its callbacks to the main thread, and a burst of changes within one second is reported
 * once.
 */
package com.cysanex.fid.android.tracking.screenshot

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class ScreenshotTrackingImpl @Inject constructor(
    private val contentObserverManager: ContentObserverManager,
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher
) : ScreenshotTracking {
    private var lastEventTime: Long = 0
    private val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            val currentTime = System.currentTimeMillis()
            // For example, changes at 5000 and 5600 ms are reported once, because 600 is not above
            // 1000. A change at 6001 is reported again, since the window is measured from the last
            // reported change and not from the dropped one.
            if (currentTime - lastEventTime > 1000) { // Avoid duplicate detection
                lastEventTime = currentTime
                detectScreenshot()
            }
        }
    }

    private fun detectScreenshot() {
        analyticGlobalDispatcher.trackScreenshot()
    }

    override fun startObserving() {
        contentObserverManager.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver
        )
    }

    override fun stopObserving() {
        contentObserverManager.unregisterContentObserver(contentObserver)
    }
}
