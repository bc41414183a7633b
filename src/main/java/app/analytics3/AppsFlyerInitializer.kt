/*
 * Wraps the injected AppsFlyer tracking manager as an action callback whose invocation starts
 * tracking.
 */
package app.analytics3

import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import app.callback.ActionCallback
import javax.inject.Inject

class AppsFlyerInitializer @Inject constructor(
        private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) : ActionCallback {

    fun startTracking() {
        appsFlyerTrackingManager.start()
    }

    /**
     * Calling the callback simply runs startTracking.
     */
    override fun invoke() {
        startTracking()
    }
}
