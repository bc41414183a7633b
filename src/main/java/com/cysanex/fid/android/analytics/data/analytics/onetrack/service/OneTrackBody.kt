/*
 * Describes a serializable body that carries a list of OneTrack events under "event_list", plus
 * two optional string-keyed maps whose values of any type are written through AnySerializer.
 */
package com.cysanex.fid.android.analytics.data.analytics.onetrack.service

import androidx.annotation.Keep

import com.cysanex.fid.android.analytics.data.analytics.onetrack.entities.OneTrackEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import serializers.AnySerializer

@Serializable
@Keep
data class OneTrackBody(
    @SerialName("event_list") val eventList: List<OneTrackEvent>,
    @SerialName("permanent_data") val permanentData: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,
    @SerialName("environment_data") val environmentData: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,
)
