package com.solraren.android.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's process through its activities: created with the first activity, started when
 * the first activity of the foreground starts, resumed and paused with the visible activity,
 * stopped when the last started activity stops.
 */
class ProcessMonitor : Application.ActivityLifecycleCallbacks {

    interface ProcessLifecycleListener {
        fun onProcessCreated()
        fun onProcessPaused()
        fun onProcessResumed()
        fun onProcessStarted()
        fun onProcessStopped()
    }

    private var listener: ProcessLifecycleListener? = null
    private var created = false
    private var startedActivities = 0
    private var resumedActivities = 0

    fun setListener(listener: ProcessLifecycleListener?) {
        this.listener = listener
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!created) {
            created = true
            listener?.onProcessCreated()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) listener?.onProcessStarted()
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumedActivities++ == 0) listener?.onProcessResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        if (--resumedActivities == 0) listener?.onProcessPaused()
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) listener?.onProcessStopped()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
