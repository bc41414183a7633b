// Stand-in for mParticle's Rokt entry point (newer com.mparticle android-core members, not in the
// served 5.11.2), an ad service: no offer is ever shown here, so a placement's event stream ends
// without events. Read as MParticle.getInstance()?.Rokt().
package com.mparticle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class Rokt internal constructor() {
    fun events(identifier: String): Flow<RoktEvent> = emptyFlow()
}

private val rokt = Rokt()

@Suppress("FunctionName")
fun MParticle.Rokt(): Rokt = rokt
