/*
 * Pairs a consolidated basket product with its quantity, so a quantity change can be announced for
 * accessibility.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import app.basket3.BasketProductConsolidated

sealed interface QuantityItem {
    data class AnnounceAccessibility(
        val basketProductConsolidated: BasketProductConsolidated,
        val quantity: Int
    ) : QuantityItem
}
