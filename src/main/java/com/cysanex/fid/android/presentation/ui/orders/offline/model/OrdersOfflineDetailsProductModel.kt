package com.cysanex.fid.android.presentation.ui.orders.offline.model

/**
 * One product row of an offline receipt; amounts are already formatted for display.
 */
data class OrdersOfflineDetailsProductModel(
    val productName: String,
    val productAmount: String,
    val productAmountUnitPrice: String = "",
    val productAmountImmediateDiscount: Double,
    val weight: String = "",
    val quantity: Int,
    val unit: String = "",
)
