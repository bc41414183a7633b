/*
 * Holds four event fields for kotlinx serialization; every one, even the duration and support
 * flag, is encoded as JSON text.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkObjectData(
    @SerialName("durationMs")
    val durationMs: String,
    @SerialName("isSupported")
    val isSupported: String,
    @SerialName("trigger")
    val trigger: String,
    @SerialName("browserType")
    val browserType: String,
)
