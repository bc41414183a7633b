/*
 * Carries product ranking data decoded from JSON. The singular key boostKeyword fills
 * boostKeywords, and any missing key leaves its field null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffProductRanking(
    @SerialName("order")
    val order: Int? = null,
    @SerialName("boostKeyword")
    val boostKeywords: List<String>? = null
)
