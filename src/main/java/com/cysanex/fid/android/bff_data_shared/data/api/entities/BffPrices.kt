/*
 * Holds price data decoded by kotlinx.serialization, mapping snake_case JSON keys to camelCase
 * properties.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key decodes as null. The taxes property has no
 * SerialName and reads the key "taxes".
 */
@Serializable
data class BffPrices(

    @SerialName("starting_price")
    val startingPrice: Int? = null,

    @SerialName("sale_price")
    val salePrice: Int? = null,

    @SerialName("permanent_price")
    val permanentPrice: Int? = null,

    @SerialName("standard_price_per_unit")
    val standardPricePerUnit: BffStandardPricePerUnit? = null,

    @SerialName("bff_discounts")
    val bffDiscounts: List<BffBffDiscount>? = null,

    val taxes: List<BffTaxes>? = null,
)
