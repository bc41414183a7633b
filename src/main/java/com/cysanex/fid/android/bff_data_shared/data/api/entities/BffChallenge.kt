/*
 * Describes one challenge record decoded by kotlinx.serialization, mapping snake_case JSON keys
 * onto properties and nesting a BffAmount for the maximum gain.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to false, empty text or zero, but bffMaxChallengeGain has no default, so
 * input lacking it fails to decode.
 */
@Serializable
data class BffChallenge(
    @SerialName("bff_is_activated")
    val bffIsActivated: Boolean = false,
    @SerialName("bff_challenge_id")
    val bffChallengeId: String = "",
    @SerialName("product_scope_id")
    val productScopeId: String = "",
    @SerialName("rank")
    val rank: Int = 0,
    @SerialName("selected_date")
    val selectedDate: String = "",
    @SerialName("bff_label")
    val bffLabel: String = "",
    @SerialName("bff_logo_path")
    val bffLogoPath: String = "",
    @SerialName("bff_challenge_external_url")
    val bffChallengeExternalUrl: String = "",
    @SerialName("bff_max_challenge_gain")
    val bffMaxChallengeGain: BffAmount,
)
