/*
 * Holds an operation's acquired and used benefits as strings.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class BffOperationBenefits(
    @SerialName("acquired_benefits") val acquiredBenefits: String,
    @SerialName("used_benefits") val usedBenefits: String,
)
