/*
 * A callback for platform event wrappers that discards every wrapper it receives.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal class IgnoreRoktPlatformEventsWrapper : (RoktPlatformEventsWrapper) -> Unit {
    override fun invoke(eventsWrapper: RoktPlatformEventsWrapper) {
        // Do nothing
    }
}
