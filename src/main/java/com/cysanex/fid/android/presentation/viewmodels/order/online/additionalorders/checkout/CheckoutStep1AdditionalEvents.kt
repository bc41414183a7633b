/*
 * Event type for this checkout step; its single case pairs a consolidated basket product with a
 * quantity for an accessibility announcement.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated

sealed interface CheckoutStep1AdditionalEvents {
    data class AnnounceAccessibility(val basketProductConsolidated: BasketProductConsolidated, val quantity: Int) : CheckoutStep1AdditionalEvents
}
