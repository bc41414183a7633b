package com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers

import app.data.AttributeStore
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent

/**
 * Hands each system event, under the key "systemEvent" of an [AttributeStore], to its listener.
 */
class SystemEventTracker {
    @Volatile
    private var listener: ((AttributeStore) -> Unit)? = null

    fun setListener(listener: (AttributeStore) -> Unit) {
        this.listener = listener
    }

    fun track(systemEvent: SystemEvent) {
        listener?.invoke(AttributeStore().apply { put("systemEvent", systemEvent) })
    }
}
