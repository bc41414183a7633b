/*
 * Holds an amount as an unscaled long plus a scale, with currency.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

data class OrdersHeaderOnlineDetailsAmountModelNew(
        val unscaledAmount: Long?,
        val scale: Int?,
        val currency: String)
