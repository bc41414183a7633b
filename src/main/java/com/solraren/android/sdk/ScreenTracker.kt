/*
 * init() registers this object for the application's activity callbacks; each resume stores the
 * activity's simple class name, which currentScreen() returns. All other callbacks do nothing, so
 * a paused or stopped screen keeps its name until another activity resumes.
 */
package com.solraren.android.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Follows the screen the user sees: the name of the last resumed activity, null before the first
 * one.
 */
object ScreenTracker : Application.ActivityLifecycleCallbacks {
    @Volatile
    private var currentScreenName: String? = null
    private var registeredWith: Application? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        // A context whose application context is not an Application ends init() without
        // registering.
        val application = context.applicationContext as? Application ?: return
        // Comparing the application keeps repeated init() calls from registering the same
        // callbacks twice.
        if (registeredWith !== application) {
            application.registerActivityLifecycleCallbacks(this)
            registeredWith = application
        }
    }

    @JvmStatic
    fun currentScreen(): String? = currentScreenName

    override fun onActivityResumed(activity: Activity) {
        currentScreenName = activity.javaClass.simpleName
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
