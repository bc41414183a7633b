/*
 * Carries an amount in cents together with a card number and PIN code.
 */
package com.cysanex.fid.android.domain.models

data class EpayBurn(
    val burnAmountInCents: Long,
    val cardNumber: String,
    val pinCode: String,
)
