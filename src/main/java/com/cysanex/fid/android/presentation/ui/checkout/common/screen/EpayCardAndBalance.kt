/*
 * Pairs a card number with that card's balance, held as a Long.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

data class EpayCardAndBalance(
    val cardNumber: String,
    val balance: Long
)
