/*
 * Reports screenshot analytics events by watching changes to external images in the media store.
 * startObserving registers one observer, which runs on the main thread, for that URI and its
 * descendants. Each change callback passes a one-second throttle before the dispatcher is told,
 * and no check is made of which image changed. stopObserving removes that same observer instance,
 * so start and stop calls work as a pair.
 */
package screenshot.tracking

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class ScreenshotTrackingImpl @Inject constructor(
    private val contentObserverManager: ContentObserverManager,
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher
) : ScreenshotTracking {

    private fun sendScreenshotEvent() {
        analyticGlobalDispatcher.trackScreenshotEvent()
    }

    // Watches the media store and reports at most one event per second.
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {

        // Starts at zero, so the first change after creation passes the throttle.
        private var lastEventTime: Long = 0

        override fun onChange(selfChange: Boolean) {
            val currentTime = System.currentTimeMillis()
            // The gap is measured from the last reported event. Changes at 5000 and 5800 ms give
            // one event; a change at 6100 ms gives a second.
            if (currentTime - lastEventTime > 1000) {
                lastEventTime = currentTime
                sendScreenshotEvent()
            }
        }
    }

    override fun stopObserving() {
        contentObserverManager.unregisterContentObserver(observer)
    }

    override fun startObserving() {
        contentObserverManager.registerObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
    }
}
