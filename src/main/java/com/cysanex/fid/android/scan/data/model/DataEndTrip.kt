/*
 * Same envelope shape as Data, but carrying a ContentEndTrip payload instead.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataEndTrip(
    val content: ContentEndTrip,
    val status: String
)
