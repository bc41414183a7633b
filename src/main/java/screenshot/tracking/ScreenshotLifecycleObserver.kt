/*
 * Ties screenshot tracking to a lifecycle. Observation starts when the owner reaches the started
 * state and stops when it leaves it.
 */
package screenshot.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenshotLifecycleObserver @Inject constructor(
    private val screenshotTracking: ScreenshotTracking
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        screenshotTracking.startObserving()
    }

    override fun onStop(owner: LifecycleOwner) {
        screenshotTracking.stopObserving()
    }
}
