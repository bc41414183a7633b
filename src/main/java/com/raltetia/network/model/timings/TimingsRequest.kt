/*
 * Bundles an event time and an optional plugin id and name with a list of TimingMetrics into one
 * serializable request.
 */
package com.raltetia.network.model.timings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimingsRequest(
    @SerialName("eventTime")
    val eventTime: String,
    @SerialName("pluginId")
    val pluginId: String?,
    @SerialName("pluginName")
    val pluginName: String?,
    @SerialName("timingMetrics")
    val timingMetrics: List<TimingMetrics>,
)
