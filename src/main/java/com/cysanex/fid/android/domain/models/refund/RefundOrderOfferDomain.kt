/*
 * Holds one order line offered for refund: identifiers, prices, ordered and prepared quantities,
 * and optional display details. It can nest another offer of the same type in substitutedProduct,
 * and it is refundable unless told otherwise.
 */
package com.cysanex.fid.android.domain.models.refund

data class RefundOrderOfferDomain(
    val gtin: String,
    val itemLineNumber: Int,
    val prices: Prices,
    val category: String,
    val name: String,
    val quantity: Int,
    val preparedQuantity: Int,
    val packaging: String? = null,
    val picturePath: String? = null,
    val offerTotalAmount: Amount? = null,
    val offerTotalPaidAmount: Amount? = null,
    val brandName: String? = null,
    val substitutedProduct : RefundOrderOfferDomain? = null,
    val isProductRefundable: Boolean = true
)
