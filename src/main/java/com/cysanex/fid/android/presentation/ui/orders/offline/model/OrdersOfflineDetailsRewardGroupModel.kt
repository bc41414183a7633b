/*
 * A reward group: nullable name and total with VAT, plus its lines.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.model

data class OrdersOfflineDetailsRewardGroupModel(
    val groupName: String?,
    val items: List<OrdersOfflineDetailsRewardGroupItemModel>,
    val totalAmountWithVat: Double?,
)
