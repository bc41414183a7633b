/*
 * Sealed set of event types for checkout step one, some carrying data: a booked express slot, a
 * validated step with slot, total and optional facility service id, a product quantity for
 * accessibility announcement, plus data-free outcomes.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.SlotExpress

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface CheckoutStep1Event {
    data class SlotExpressBooked(val slotExpress: SlotExpress) : CheckoutStep1Event

    data class StepValidated(
        val basketSlot: BasketSlot,
        val totalAmount: Float,
        val facilityServiceId: String?
    ) : CheckoutStep1Event

    data object SlotNotBooked : CheckoutStep1Event

    data object OnBasketCleared : CheckoutStep1Event

    data object ForeignPhone : CheckoutStep1Event

    data object NavigateToPhoneSet : CheckoutStep1Event

    data object SubstitutionSuccessful : CheckoutStep1Event

    data class AnnounceAccessibility(
        val basketProductConsolidated: BasketProductConsolidated,
        val quantity: Int
    ) : CheckoutStep1Event
}
