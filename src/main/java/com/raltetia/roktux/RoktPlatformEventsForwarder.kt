/*
 * Turns each batch of platform events into a RoktPlatformEventsWrapper and hands it to
 * onPlatformEvent.
 */
package com.raltetia.roktux

import android.content.Context
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal class RoktPlatformEventsForwarder(
    private val onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit,
    private val context: Context,
) : (List<RoktPlatformEvent>) -> Unit {
    override fun invoke(events: List<RoktPlatformEvent>) {
        onPlatformEvent(
            RoktPlatformEventsWrapper(
                integration = RoktUx.getIntegrationConfig(context),
                events = events,
            ),
        )
    }
}
