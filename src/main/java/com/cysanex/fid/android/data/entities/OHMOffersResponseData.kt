package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName

/**
 * One offer (product line) of an online order, with its amounts as ordered, prepared, paid and
 * refunded.
 */
@Keep
data class OHMOffersResponseData(
    @SerializedName("brand_name") val brandName: String? = null,
    @SerializedName("category") val category: String = "",
    @SerializedName("cd_base") val cdBase: String? = null,
    @SerializedName("original_cd_base") val originalCdBase: String? = null,
    @SerializedName("gtin") val gtin: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("offer_prepared_total_amount") val offerPreparedTotalAmount: Amount? = null,
    @SerializedName("offer_total_amount") val offerTotalAmount: Amount? = null,
    @SerializedName("offer_total_immediate_discount_amount") val offerTotalImmediateDiscountAmount: Amount? = null,
    @SerializedName("offer_total_paid_amount") val offerTotalPaidAmount: Amount? = null,
    @SerializedName("offer_unit") val offerUnit: String? = null,
    @SerializedName("packaging") val packaging: String? = null,
    @SerializedName("picture_path") val picturePath: String? = null,
    @SerializedName("prepared_quantity") val preparedQuantity: Int? = null,
    @SerializedName("prices") val prices: OHMOfferPrices = OHMOfferPrices(),
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("is_returnable_bag") val isReturnableBag: Boolean? = null,
    @SerializedName("is_digital_item") val isDigitalItem: Boolean? = null,
    @SerializedName("digital_item") val digitalItem: List<DigitalItemResponseData>? = null,
    @SerializedName("refunded_quantity") val refundedQuantity: Int? = null,
    @SerializedName("refunded_bags_amount") val refundedBagsAmount: Amount? = null,
    @SerializedName("allowance_charge_description") val allowanceChargeDescription: String? = null
)
