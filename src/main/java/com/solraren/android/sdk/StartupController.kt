package com.solraren.android.sdk

import android.content.Context
import com.solraren.android.core.features.logging.Logger2

/**
 * Starts the SDK at process start unless the app's manifest turns autostart off
 * (meta-data com.solraren.android.autostart = false).
 */
class StartupController(private val context: Context) {
    private val logger = Logger2("StartupController")

    fun start() {
        if (AutoStartHelper.isAutoStartEnabled(context)) {
            started = true
            logger.log("Solraren SDK started")
        } else {
            logger.log("Autostart is disabled in the manifest, the SDK is not started")
        }
    }

    companion object {
        @Volatile
        @JvmStatic
        var started: Boolean = false
            private set
    }
}
