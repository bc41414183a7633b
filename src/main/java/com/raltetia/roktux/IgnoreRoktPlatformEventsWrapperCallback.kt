/*
 * A platform-events callback that does nothing, so passing it drops every wrapper given to it.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal class IgnoreRoktPlatformEventsWrapperCallback : (RoktPlatformEventsWrapper) -> Unit {
    override fun invoke(eventsWrapper: RoktPlatformEventsWrapper) {
        // Purposely ignore event
    }
}
