/*
 * Decodes an offer's sale price, standard price and unit amount from snake_case JSON keys; each
 * missing key becomes null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOfferPrices(
    @SerialName("sale_price")
    val salePrice: BffAmount? = null,
    @SerialName("standard_price")
    val standardPrice: BffAmount? = null,
    @SerialName("unit_amount")
    val unitAmount: String? = null
)
