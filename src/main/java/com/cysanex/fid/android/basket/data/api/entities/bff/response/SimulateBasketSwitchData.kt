/*
 * Decoded response payload that holds the list under the JSON key missing_products for a simulated
 * basket switch.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails if missing_products is absent.
 */
@Serializable
@Keep
internal data class SimulateBasketSwitchData(
    @SerialName(value = "missing_products")
    val missingProducts: List<MissingProduct>
)
