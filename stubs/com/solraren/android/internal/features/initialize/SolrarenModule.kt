// Stand-in for the session-replay SDK's module, which is not rebuilt: one per process, created by the SDK's
// initialisation (SdkInitializer), it holds the SDK's preferences, its activity tracker and its touch capture.
package com.solraren.android.internal.features.initialize

import android.app.Application
import android.content.Context
import app.events.ActivityTracker
import app.events.TouchCaptureConfig
import preferences.PreferencesStore
import java.util.Properties

class SolrarenModule private constructor(application: Application) {
    val preferencesStore = PreferencesStore(application)
    val liveActivityProvider = ActivityTracker(application)
    val captureTouchEvent = TouchCaptureConfig()

    /** The replay's properties: empty, no properties file ships with the app. */
    val norlaVoProperties = Properties()

    /** The SDK's downloaded configuration: none, the configuration download is not built. */
    val configuration: Any? = null

    companion object {
        @Volatile
        private var instance: SolrarenModule? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SolrarenModule =
            instance ?: SolrarenModule(context.applicationContext as Application).also { instance = it }

        @JvmStatic
        fun getInstanceOrNull(): SolrarenModule? = instance
    }
}
