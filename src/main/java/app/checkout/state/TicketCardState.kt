package app.checkout.state

/**
 * What the checkout knows of the meal voucher card the customer pays with, e.g. [TicketRestaurantInUse].
 */
interface TicketCardState
