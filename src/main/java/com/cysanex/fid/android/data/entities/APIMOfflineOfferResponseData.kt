package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * Every field is nullable. vatPercentage and recSrc default to null, so callers may leave them out
 * when constructing.
 */
@Keep
data class APIMOfflineOfferResponseData(
    @c_2("label") val shortDescription: String?,
    @c_2("weight") val weight: String?,
    @c_2("total_price") val offerAmount: Amount?,
    @c_2("unit_price") val unitPrice: Amount?,
    @c_2("immediate_discount") val immediateDiscount: Amount?,
    @c_2("quantity") val quantity: Int?,
    @c_2("item_unit_type_code") val unit: String?,
    @c_2("vat_percentage") val vatPercentage: String? = null,
    @c_2("rec_src") val recSrc: String? = null,
)
