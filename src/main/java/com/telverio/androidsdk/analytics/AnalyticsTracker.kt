package com.telverio.androidsdk.analytics

import android.app.Application
import android.content.Context
import com.telverio.androidsdk.internal.JOINGraph

/**
 * Starts the page tracking of the app's activities the first time a trigger is attached.
 */
object AnalyticsTracker {
    private var attached = false

    @Synchronized
    fun attach(context: Context) {
        if (attached) return
        val application = context.applicationContext as? Application ?: return
        application.registerActivityLifecycleCallbacks(JOINGraph.ActivityLifecycleTracker())
        attached = true
    }
}
