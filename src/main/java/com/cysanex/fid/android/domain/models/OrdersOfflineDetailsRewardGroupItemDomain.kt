/*
 * One reward entry with an optional name and optional VAT-inclusive amount.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep

@Keep
data class OrdersOfflineDetailsRewardGroupItemDomain(
    val name: String?,
    val amountWithVat: Double?
)
