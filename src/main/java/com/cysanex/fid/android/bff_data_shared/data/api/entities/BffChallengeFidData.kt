/*
 * Top-level challenge payload nesting the current campaign and a list of challenges.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * currentCampain must be present in input; a missing id or challenges key yields an empty string
 * or list.
 */
@Serializable
data class BffChallengeFidData(
    @SerialName("bff_user_challenge_fid_id")
    val bffUserChallengeFidId: String = "",
    @SerialName("current_campain")
    val currentCampain: BffChallengeFidCurrentCampain,
    val challenges: List<BffChallenge> = emptyList()
)
