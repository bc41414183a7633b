package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import app.data.EventModel

/**
 * Takes the campaigns whose default events were met and shows them as banners. The campaigns met
 * during an app launch are queued, and shown together once the launch's evaluation ends.
 */
interface BannerDispatcher {
    suspend fun onEventCreated(event: EventModel)

    fun onEventDisplay()

    suspend fun refreshEvents()

    fun beginAppLaunch() {}

    fun endAppLaunch() {
        onEventDisplay()
    }

    suspend fun enqueue(event: EventModel) {
        onEventCreated(event)
    }
}
