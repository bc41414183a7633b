/*
 * Holds an Epay card's number, PIN, balance and optionally validated cents.
 */
package app.checkout.state

data class EpayCardInUse(
    val cardNumber: String,
    val pinCode: String,
    val balance: Long,
    val amountValidatedInCents: Long? = null
) : EpayCardState
