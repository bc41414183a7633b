/*
 * Holds one advantage code as decoded from JSON by kotlinx.serialization, mapping the payload's
 * snake_case keys onto Kotlin properties.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only validitySlot has a default, so decoding fails if any other key is missing. libelle may be
 * null but its key must still appear. Both dates stay unparsed strings.
 */
@Serializable
data class AdvantageCodeResponse(
    @SerialName("validity_start_date")
    val validityStartDate: String,
    @SerialName("validity_end_date")
    val validityEndDate: String,
    @SerialName("reward_type")
    val rewardType: String,
    @SerialName("reward_amount")
    val rewardAmount: Double,
    @SerialName("reward_amount_type")
    val rewardAmountType: String,
    val libelle: String?,
    @SerialName("bff_expiring_soon")
    val bffExpiringSoon: Boolean,
    @SerialName("bff_expiring_in_days")
    val bffExpiringInDays: Int,
    val code: String,
    @SerialName("new_customer")
    val newCustomer: Boolean,
    @SerialName("validity_slot")
    val validitySlot: ValiditySlot? = null,
    val terms: Terms
)
