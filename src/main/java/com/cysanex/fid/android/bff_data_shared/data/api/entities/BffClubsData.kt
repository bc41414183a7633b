/*
 * Wraps a nullable club list; with no default, the clubs key must be present when decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffClubsData(
    val clubs: List<BffClubData>?
)
