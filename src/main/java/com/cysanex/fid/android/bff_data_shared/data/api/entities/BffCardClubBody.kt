/*
 * Serializable pair of club name and subscription flag, stored under the serial names club_name
 * and subscribed. Both have no defaults, so each must be present when decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCardClubBody(
    @SerialName("club_name")
    val clubName: String,
    @SerialName("subscribed")
    val subscribed: Boolean,
)
