/*
 * Serializable wrapper whose seriesValue list is read and written under the serialized name
 * "series".
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MonitoringValue (
    @SerialName("series")
    val seriesValue: List<SeriesValue>
)
