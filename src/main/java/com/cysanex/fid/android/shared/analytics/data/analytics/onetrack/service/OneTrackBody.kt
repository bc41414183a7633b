package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service

import androidx.annotation.Keep
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.serialization.OneTrackSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  Data class used to represent the body of OneTrack SDK.
 *
 */
@Serializable
@Keep
internal data class OneTrackBody(
    @SerialName("event_list") val eventList: List<OneTrackEvent>,
    @SerialName("permanent_data") val permanentData: Map<String, @Serializable(with = OneTrackSerializer::class) Any>? = null,
    @SerialName("environment_data") val environmentData: Map<String, @Serializable(with = OneTrackSerializer::class) Any>? = null
)
