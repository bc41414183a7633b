/*
 * Models one event as serializable data whose three map fields hold values of any type, each value
 * encoded through OneTrackSerializer; every field defaults to null, so missing keys decode without
 * error.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.entities

import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.serialization.OneTrackSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the camelCase properties to snake_case keys, while parameters keeps its own
 * name.
 */
@Serializable
data class OneTrackEvent(
    @SerialName("event_name") val eventName: String? = null,
    val parameters: Map<String, @Serializable(with = OneTrackSerializer::class) Any>? = null,
    @SerialName("permanent_data") val permanentData: Map<String, @Serializable(with = OneTrackSerializer::class) Any>? = null,
    @SerialName("environment_data") val environmentData: Map<String, @Serializable(with = OneTrackSerializer::class) Any>? = null
)
