/*
 * Sealed set of ticket-payment outcomes; data objects give the three payload-free cases readable
 * toString output.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common.event

sealed interface TicketRestaurantEvent {
    /**
     * The fully qualified type name avoids a clash with this nested class, which has the same
     * simple name.
     */
    data class TicketRestaurantError(val error : com.cysanex.fid.android.domain.models.TicketRestaurantError) : TicketRestaurantEvent
    data object TicketRestaurantSuccess : TicketRestaurantEvent
    data object TicketRestaurantPaymentError : TicketRestaurantEvent
    data object TicketRestaurantAmountAcknowledged: TicketRestaurantEvent
}
