/*
 * Holds one scanned product decoded with kotlinx.serialization, where only title and displayPrice
 * are required, so JSON missing either one fails to decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Keys absent from the JSON take the null defaults, and SerialName maps the snake_case keys onto
 * these properties.
 */
@Serializable
data class BffProductScan(
    val title: String,
    val packaging: String? = null,
    @SerialName("price_per_unit")
        val pricePerUnit: BffPricePerUnit? = null,
    @SerialName("display_price")
        val displayPrice: BffPricePerUnitValue,
    @SerialName("permanent_price")
        val permanentPrice: BffPricePerUnitValue? = null,
    val discount: BffScanDiscount? = null,
    @SerialName("is_variable_weight") val isVariableWeight: Boolean? = null,
)
