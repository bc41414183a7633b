package com.solraren.android.sdk

import android.content.Context
import com.solraren.android.core.features.logging.Logger2

/**
 * Runs when the app's process comes to the foreground: a started SDK opens a new session.
 */
object ProcessStartHandler {
    private val logger = Logger2("ProcessStartHandler")

    @JvmStatic
    fun handle(context: Context) {
        if (StartupController.started) {
            val session = SessionTracker.startSession()
            logger.info("Session $session started on ${ScreenTracker.currentScreen() ?: "launch"}")
        }
    }
}
