package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Offer nests itself: bffSubstitutedProduct holds replacement offers and is null when unset, while
 * digitalItems defaults to empty. isProductRefundable defaults to false. offerTotalAmount and
 * offerTotalPaidAmount are nullable but have no default.
 */
@Keep
data class Offer(
    @c_2("gtin")
    val gtin: String,
    @c_2("quantity")
    val quantity: Int,
    @c_2("name")
    val name: String,
    @c_2("prices")
    val prices: Prices,
    @c_2("category")
    val category: String,
    @c_2("packaging")
    val packaging: String? = null,
    @c_2("picture_path")
    val picturePath: String? = null,
    @c_2("prepared_quantity")
    val preparedQuantity: Int,
    @c_2("prepared_quantity_out_mixing")
    val preparedQuantityOutMixing: Int? = null,
    @c_2("offer_total_amount")
    val offerTotalAmount: Amount?,
    @c_2("offer_total_paid_amount")
    val offerTotalPaidAmount: Amount?,
    @c_2("brand_name")
    val brandName: String? = null,
    @c_2("original_item_line_number")
    val originalItemLineNumber: Int,
    @c_2("digital_items")
    val digitalItems: List<Any> = emptyList(),
    @c_2("item_line_number")
    val itemLineNumber: Int,
    @c_2("bff_replacement_offers")
    val bffSubstitutedProduct: List<Offer>? = null,
    @c_2("bff_is_offer_refundable")
    val isProductRefundable: Boolean = false
)
