/*
 * Keeps the last resumed activity by registering itself for application lifecycle callbacks on
 * construction and holding that activity weakly, so it can still be garbage-collected; only resume
 * and destroy change what is held.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the partner's activities, so that execute can show overlays over the one in front.
 */
internal class ActivityLifeCycleObserver(application: Application) : Application.ActivityLifecycleCallbacks {
    private var currentActivity: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Null before any resume has been seen, after the held activity is destroyed, or once it has
     * been collected.
     */
    val activity: Activity?
        get() = currentActivity?.get()

    fun setActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) = setActivity(activity)

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one held, so a background activity dying
        // after a newer one resumed leaves the newer one in place.
        if (currentActivity?.get() == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
