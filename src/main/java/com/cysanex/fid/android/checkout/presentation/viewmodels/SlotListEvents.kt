/*
 * Models outcomes a slot list reports; some carry the slot, basket or order id they concern, while
 * others carry no data.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot

sealed interface SlotListEvents {
    data object MissingProductsEvent : SlotListEvents
    data class SlotBooked(val slot: Slot, val basket: Basket) : SlotListEvents
    data class OrderUpdated(val orderId: String) : SlotListEvents
    data object SlotBookError : SlotListEvents
    data class SlotUnavailableEvent(val slot: Slot) : SlotListEvents
}
