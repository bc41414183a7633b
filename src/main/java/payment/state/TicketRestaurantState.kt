/*
 * Lists the outcomes of this payment flow: success, payment error, amount acknowledged, or an
 * error state carrying a domain error value.
 */
package payment.state

sealed interface TicketRestaurantState {
    data object TicketRestaurantSuccess : TicketRestaurantState
    data object TicketRestaurantPaymentError : TicketRestaurantState
    data object TicketRestaurantAmountAcknowledged : TicketRestaurantState
    data class TicketRestaurantError(val error: com.cysanex.fid.android.domain.models.TicketRestaurantError) :
        TicketRestaurantState
}
