/*
 * Holds a burn amount in cents with the card's number, expiry date and PIN code.
 */
package com.cysanex.fid.android.domain.models

data class TicketRestaurantBurn(
    val burnAmountInCents: Long,
    val cardNumber: String,
    val expirationDate: String,
    val pinCode: String
)
