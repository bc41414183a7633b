/*
 * Carries an amount as an unscaled integer, with a separate scale and a currency; unscaled_amount
 * is the JSON key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffPricePerUnitValue(
    @SerialName("unscaled_amount") val unscaledAmount: Int,
    val scale: Int,
    val currency: String,
)
