package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName as c_2

/**
 * One offer (product line) of an online order, with its amounts as ordered, prepared, paid and
 * refunded.
 */
@Keep
data class OHMOffersResponseData(
    @c_2("brand_name") val brandName: String? = null,
    @c_2("category") val category: String = "",
    @c_2("cd_base") val cdBase: String? = null,
    @c_2("original_cd_base") val originalCdBase: String? = null,
    @c_2("gtin") val gtin: String? = null,
    @c_2("name") val name: String? = null,
    @c_2("offer_prepared_total_amount") val offerPreparedTotalAmount: Amount? = null,
    @c_2("offer_total_amount") val offerTotalAmount: Amount? = null,
    @c_2("offer_total_immediate_discount_amount") val offerTotalImmediateDiscountAmount: Amount? = null,
    @c_2("offer_total_paid_amount") val offerTotalPaidAmount: Amount? = null,
    @c_2("offer_unit") val offerUnit: String? = null,
    @c_2("packaging") val packaging: String? = null,
    @c_2("picture_path") val picturePath: String? = null,
    @c_2("prepared_quantity") val preparedQuantity: Int? = null,
    @c_2("prices") val prices: OHMOfferPrices = OHMOfferPrices(),
    @c_2("quantity") val quantity: Int? = null,
    @c_2("is_returnable_bag") val isReturnableBag: Boolean? = null,
    @c_2("is_digital_item") val isDigitalItem: Boolean? = null,
    @c_2("digital_item") val digitalItem: List<DigitalItemResponseData>? = null,
    @c_2("refunded_quantity") val refundedQuantity: Int? = null,
    @c_2("refunded_bags_amount") val refundedBagsAmount: Amount? = null,
    @c_2("allowance_charge_description") val allowanceChargeDescription: String? = null
)
