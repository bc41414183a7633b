/*
 * Holds a product's price amounts, mapping the snake_case JSON keys onto these fields.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only the standard price lacks a default; sale and unit amounts default to null.
 */
@Keep
data class Prices(
    @SerializedName("sale_price")
    val salePrice: Amount? = null,
    @SerializedName("standard_price")
    val standardPrice: Amount,
    @SerializedName("unit_amount")
    val unitAmount: Amount? = null,
)
