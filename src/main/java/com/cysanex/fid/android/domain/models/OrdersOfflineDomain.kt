package com.cysanex.fid.android.domain.models

/**
 * An in-store order of the list: its key and date, its amounts (each with its unscaled value and
 * scale) and its store.
 */
data class OrdersOfflineDomain(
    val orderKey: String = "",
    val orderDate: String? = null,
    val orderDateKey: String? = null,
    val orderAmountTotal: Double = 0.0,
    val unscaledAmountTotal: Int = 0,
    val scaleTotal: Int = 0,
    val amountBeforeDiscount: Double = 0.0,
    val unscaledAmountBeforeDiscount: Int = 0,
    val scaleBeforeDiscount: Int = 0,
    val amountImmediateDiscount: Double = 0.0,
    val unscaledAmountImmediateDiscount: Int = 0,
    val scaleImmediateDiscount: Int = 0,
    val storeId: String = "",
    val storeName: String = "",
    val gln: String = ""
)
