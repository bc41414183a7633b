/*
 * Pairs an integration config with a batch of platform events so both serialize as one JSON
 * object.
 */
package com.raltetia.roktux.event

import com.raltetia.roktux.RoktIntegrationConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class RoktPlatformEventsWrapper(
    val integration: RoktIntegrationConfig,
    val events: List<RoktPlatformEvent>
) {
    /**
     * With encodeDefaults set, properties still at their default values are written to the JSON.
     */
    fun toJsonString(): String = Json { encodeDefaults = true }.encodeToString(this)
}
