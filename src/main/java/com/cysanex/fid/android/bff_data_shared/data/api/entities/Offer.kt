package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Offer nests itself: bffSubstitutedProduct holds replacement offers and is null when unset, as is
 * digitalItems. isProductRefundable defaults to false. offerTotalAmount and
 * offerTotalPaidAmount are nullable but have no default.
 */
@Keep
data class Offer(
    @SerializedName("gtin")
    val gtin: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("prices")
    val prices: Prices,
    @SerializedName("category")
    val category: String,
    @SerializedName("packaging")
    val packaging: String? = null,
    @SerializedName("picture_path")
    val picturePath: String? = null,
    @SerializedName("prepared_quantity")
    val preparedQuantity: Int,
    @SerializedName("prepared_quantity_out_mixing")
    val preparedQuantityOutMixing: Int? = null,
    @SerializedName("offer_total_amount")
    val offerTotalAmount: Amount?,
    @SerializedName("offer_total_paid_amount")
    val offerTotalPaidAmount: Amount?,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("original_item_line_number")
    val originalItemLineNumber: Int,
    @SerializedName("digital_items")
    val digitalItems: List<Any>? = null,
    @SerializedName("item_line_number")
    val itemLineNumber: Int,
    @SerializedName("bff_replacement_offers")
    val bffSubstitutedProduct: List<Offer>? = null,
    @SerializedName("bff_is_offer_refundable")
    val isProductRefundable: Boolean = false
)
