// Stand-in for mParticle's Rokt entry point (newer com.mparticle android-core members, not in the
// served 5.11.2): a placement's event stream comes from the bundled offers SDK
// (com.raltetia.roktsdk), with the events that this stand-in's RoktEvent names.
// Read as MParticle.getInstance()?.Rokt().
package com.mparticle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class Rokt internal constructor() {
    fun events(identifier: String): Flow<RoktEvent> =
        com.raltetia.roktsdk.Rokt.events(identifier).mapNotNull { event ->
            (event as? com.raltetia.roktsdk.RoktEvent.PositiveEngagement)?.let { RoktEvent.PositiveEngagement(it.id) }
        }
}

private val rokt = Rokt()

@Suppress("FunctionName")
fun MParticle.Rokt(): Rokt = rokt
