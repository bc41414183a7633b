/*
 * Holds a discount amount as a string; decoding fails if the "value" key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountData(
    @SerialName("value") val amount: String
)
