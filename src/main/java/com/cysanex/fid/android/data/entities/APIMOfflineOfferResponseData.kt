/*
 * Holds one offline offer line as Gson reads it from JSON, each key mapped by @SerializedName onto
 * a property that can have another name, such as total_price onto offerAmount.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class APIMOfflineOfferResponseData(
    @SerializedName("label") val shortDescription: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("total_price") val offerAmount: Amount?,
    @SerializedName("unit_price") val unitPrice: Amount?,
    @SerializedName("immediate_discount") val immediateDiscount: Amount?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("item_unit_type_code") val unit: String?,
    @SerializedName("vat_percentage") val vatPercentage: String? = null,
    @SerializedName("rec_src") val recSrc: String? = null,
)
