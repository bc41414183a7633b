/*
 * A closed set of one-off results about slots and orders: a booked slot with its basket, a booking
 * error, an unavailable slot, missing products, or the id of an updated order.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot

internal sealed interface SlotEvent {
    data class SlotBooked(val slot: Slot, val basket: Basket): SlotEvent
    data object SlotBookError: SlotEvent
    data class SlotUnavailableEvent(val slot: Slot): SlotEvent
    data object MissingProductsEvent: SlotEvent
    data class OrderUpdated(val orderId: String): SlotEvent
}
