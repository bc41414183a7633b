/*
 * Represents one extra order shown as a single entry in the order details list, with its own id,
 * date, amount and type.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel

/**
 * The bill URL may be null, and missing and replacement products are kept in their own lists,
 * apart from the main products.
 */
internal data class AdditionalOrderProduct(
    val orderId: String,
    val date: String,
    val amount: Double,
    val type: AdditionalType,
    val downloadBillUrl: String?,
    val products: List<OrderProductCardModel>,
    val missingProducts: List<OrderProductCardModel>,
    val replacementProducts: List<OrderProductCardModel>
) : OrderDetailItem()
