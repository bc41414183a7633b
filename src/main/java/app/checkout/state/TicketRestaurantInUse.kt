/*
 * Restaurant ticket card details with an expiry string, balance and optional validated cents.
 */
package app.checkout.state

data class TicketRestaurantInUse(
    val cardNumber: String,
    val pinCode: String,
    val expirationDate: String,
    val balance: Long,
    val amountValidatedInCents: Long? = null
) : TicketCardState
