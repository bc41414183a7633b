/*
 * Defines the closed set of events for checkout step 1. Because the interface is sealed, a `when`
 * over it must cover all five cases or add an else branch.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.al

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.SlotExpress

sealed interface CheckoutStep1Events {

    data object OnBasketCleared : CheckoutStep1Events

    /**
     * This event has the same three fields as NavigateToSummary, so the two differ only by type.
     * facilityServiceId may be null.
     */
    data class OnDisplayUnavailableProductPopup(
        val basketSlot: BasketSlot,
        val totalAmount: Float,
        val facilityServiceId: String?
    ) : CheckoutStep1Events

    data class NavigateToSummary(
        val basketSlot: BasketSlot,
        val totalAmount: Float,
        val facilityServiceId: String?
    ) : CheckoutStep1Events

    data class AnnounceAccessibility(
        val basketProductConsolidated: BasketProductConsolidated,
        val quantity: Int,
    ) : CheckoutStep1Events

    data class UpdateSlotExpress(
        val slotExpress: SlotExpress
    ) : CheckoutStep1Events

}
