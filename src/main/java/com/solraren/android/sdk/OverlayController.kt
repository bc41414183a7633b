package com.solraren.android.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import app.events.ActivityTracker
import com.solraren.android.internal.features.clientmode.fab.FabService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the client mode of the application: FabService lays its floating button over the app, a tap
 * on it takes a snapshot of the screen the user sees and the status dialog announces it, and stop()
 * ends the client mode. The snapshot holds the screen's name (the replay engine that would capture
 * its view tree is not rebuilt).
 */
class OverlayController private constructor(private val context: Context) {
    private val activityTracker = ActivityTracker(context as Application)
    private val statusDialogManager = StatusDialogManager(activityTracker) {}
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Does nothing while no screen of the app is in front. */
    fun takeSnapshot() {
        val screenName = activityTracker.currentActivity.get()?.javaClass?.simpleName ?: return
        scope.launch {
            statusDialogManager.showDialog()
            statusDialogManager.notifySaveSuccess(SnapshotState.SaveSuccessState(screenName))
        }
    }

    /** Closes the status dialog and takes the floating button away. */
    fun stop() {
        statusDialogManager.dialog?.dismiss()
        context.stopService(Intent(context, FabService::class.java))
    }

    companion object {
        @Volatile
        private var instance: OverlayController? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): OverlayController {
            val application = context.applicationContext
            return instance?.takeIf { it.context === application }
                ?: OverlayController(application).also { instance = it }
        }
    }
}
