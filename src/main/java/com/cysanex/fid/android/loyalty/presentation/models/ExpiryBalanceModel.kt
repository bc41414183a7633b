package com.cysanex.fid.android.loyalty.presentation.models

/**
 * A part of the balance that expires on the given date.
 */
data class ExpiryBalanceModel(
    val date: String,
    val balance: Double,
)
