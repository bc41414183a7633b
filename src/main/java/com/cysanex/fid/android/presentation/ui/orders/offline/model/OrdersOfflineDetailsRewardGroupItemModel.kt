/*
 * One reward line: its name and VAT-inclusive amount, both nullable.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.model

data class OrdersOfflineDetailsRewardGroupItemModel(
    val name: String?,
    val amountWithVat: Double?,
)
