/*
 * A UX event callback that drops every event unhandled.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal class IgnoreRoktUxEvent : (RoktUxEvent) -> Unit {
    override fun invoke(event: RoktUxEvent) {
        // Do nothing
    }
}
