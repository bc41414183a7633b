/*
 * Holds one execute call's state: the view name, partner attributes, callbacks, placeholder
 * widgets and timing.
 */
package com.raltetia.roktsdk

import java.lang.ref.WeakReference

/**
 * Callback and widgets are held weakly; the start time is taken at construction, and the end time
 * stays 0 until assigned.
 */
internal data class ExecuteStateBag(
        val viewName: String,
        val partnerAttributes: Map<String, String>,
        val callback: WeakReference<Rokt.RoktCallback>? = null,
        val placeholders: Map<String, WeakReference<Widget>>?,
        val eventStartTimestamp: Long = System.currentTimeMillis(),
        var eventEndTimeStamp: Long = 0L,
        val roktEventCallback: Rokt.RoktEventCallback? = null
)
