package com.cysanex.fid.android.design.components.compose.productcards.account

/**
 * Selection and refund fields are mutable constructor properties, so changing them changes equals
 * and hashCode. A nested orderProductCardModel makes equals, hashCode and toString recurse through
 * it.
 */
data class OrderProductCardModel(
    val gtin: String,
    val productTitle: String?,
    val productSubTitle: String?,
    val productDescription: String?,
    val category: String,
    val originalPrice: Double? = null,
    val standardPrice: Double? = null,
    val totalPrice: Double?,
    val invoicePrice: Double?,
    val priceDifference: Double? = null,
    val orderProductCardModel: OrderProductCardModel? = null,
    val cardType: OrderProductCardType,
    val quantity: Int,
    val deliveredQuantity: Int,
    val productImageUrl: String?,
    val itemLine: Int = 0,
    var isSelected: Boolean = false,
    val selectionOrderTimestamp: Long? = null,
    var selectedRefundQuantity: Int = 0,
    var selectedRefundReason: String? = null,
    var selectedRefundReasonKey: String? = null,
    val promoLabel: String? = null,
    val promoAmount: Double? = null,
    val isProductRefundable: Boolean = true
)
