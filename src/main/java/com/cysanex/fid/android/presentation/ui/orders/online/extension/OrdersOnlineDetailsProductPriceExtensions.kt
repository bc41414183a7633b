/*
 * Shows promotionalPrice when it is above zero and otherwise the regular price, each formatted by
 * formatEuroOrDash.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

fun OrdersOnlineDetailsProductPriceDomain.getFormattedPrice() =
    if (promotionalPrice > 0) formatEuroOrDash(promotionalPrice) else formatEuroOrDash(price)
