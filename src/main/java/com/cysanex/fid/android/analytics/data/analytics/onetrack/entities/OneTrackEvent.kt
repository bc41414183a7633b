package com.cysanex.fid.android.analytics.data.analytics.onetrack.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.AnySerializer

/**
 * Analytics OneTrack event model.
 */
@Serializable
internal data class OneTrackEvent(

    @SerialName("event_name") val eventName: String? = null,

    val parameters: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,

    @SerialName("permanent_data") val permanentData: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,

    @SerialName("environment_data") val environmentData: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,
)
