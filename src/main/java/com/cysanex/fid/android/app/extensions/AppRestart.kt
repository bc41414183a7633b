package com.cysanex.fid.android.app.extensions

import android.app.Activity
import android.content.Intent
import android.os.Process

/**
 * Starts the app again at its launcher activity in a new task: every screen of the current task is cleared,
 * [activity] included. With [killProcess] the process ends too, so that nothing kept in memory outlives the restart.
 */
fun clearAndRestart(activity: Activity, killProcess: Boolean) {
    val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    val component = launchIntent.component ?: return
    activity.startActivity(Intent.makeRestartActivityTask(component))
    activity.finishAffinity()
    if (killProcess) Process.killProcess(Process.myPid())
}
