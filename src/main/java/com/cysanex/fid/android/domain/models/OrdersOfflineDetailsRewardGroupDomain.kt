/*
 * Reward group with an optional name, a non-null item list and an optional VAT-inclusive total.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep

@Keep
data class OrdersOfflineDetailsRewardGroupDomain(
    val groupName: String?,
    val items: List<OrdersOfflineDetailsRewardGroupItemDomain>,
    val totalAmountWithVat: Double?
)
