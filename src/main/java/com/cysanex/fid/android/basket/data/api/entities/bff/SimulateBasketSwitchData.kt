/*
 * Deserializes a basket switch simulation payload, taking its product list from the JSON field
 * missing_products.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SimulateBasketSwitchData(
    @SerialName("missing_products") val missingProducts: List<MissingProduct>
)
