/*
 * Gson model of one offline offer line, mapping the JSON label, weight, total and unit prices,
 * immediate discount and quantity onto fields with other names.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * Every field is nullable and has no default, so Gson leaves a field null when its key is absent.
 */
@Keep
data class APIMOfflineOfferEntity(
    @SerializedName(value = "label") val shortDescription: String?,
    @SerializedName(value = "weight") val weight: String?,
    @SerializedName(value = "total_price") val offerAmount: Amount?,
    @SerializedName(value = "unit_price") val unitPrice: Amount?,
    @SerializedName(value = "immediate_discount") val immediateDiscount: Amount?,
    @SerializedName(value = "quantity") val quantity: Int?,
)
