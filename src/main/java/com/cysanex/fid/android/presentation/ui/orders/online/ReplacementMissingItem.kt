/*
 * Bundles two product card lists, one for missing products and one for partially replaced
 * products, into a single OrderDetailItem entry.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel

data class ReplacementMissingItem(
    val missingProducts: List<OrderProductCardModel>,
    val replacementPartiallyProducts: List<OrderProductCardModel>
) : OrderDetailItem()
