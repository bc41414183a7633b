package app.checkout.state

/**
 * The meal voucher card's balance is being read.
 */
data object TicketRestaurantLoading : TicketCardState
