/*
 * Picks the unit price string to display for a product.
 */
@file:JvmName("OrdersOnlineDetailsProductPriceModelKt")

package com.cysanex.fid.android.presentation.ui.orders.online.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

fun OrdersOnlineDetailsProductPriceDomain.getUnitPrice(): String {
    // A positive salePrice wins; zero or negative falls back to standardPrice.
    return if (salePrice > 0.0) {
        salePrice.formatAsEuros()
    } else {
        standardPrice.formatAsEuros()
    }
}
