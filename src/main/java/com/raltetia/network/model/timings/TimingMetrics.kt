/*
 * Pairs a metric name with a Long value for JSON, under the keys name and value.
 */
package com.raltetia.network.model.timings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimingMetrics(
    @SerialName("name")
    val name: String,
    @SerialName("value")
    val value: Long,
)
