/*
 * A TicketRestaurantState carrying card number, PIN, expiry date, balance, and a validated amount
 * in cents that starts as null.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common.state

data class TicketRestaurantInUse(
    val cardNumber: String,
    val pinCode: String,
    val expirationDate: String,
    val balance: Long,
    val amountValidatedInCents: Long? = null,
) : TicketRestaurantState
