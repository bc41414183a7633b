package com.cysanex.fid.android.loyalty.domain.models

import androidx.compose.runtime.Immutable as j2_2

/**
 * One labelled entry: quantity may be null, amount never is.
 */
@j2_2
data class LoyaltyTransactionOperation(
    val productLabel: String,
    val productQuantity: Int?,
    val amount: Double
)
