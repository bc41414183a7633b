/*
 * One product line with an optional quantity; @Immutable lets Compose treat instances as stable.
 */
package com.cysanex.fid.android.loyalty.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class LoyaltyTransactionOperation(
    val productLabel: String,
    val productQuantity: Int?,
    val amount: Double
)
