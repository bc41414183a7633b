/*
 * Holds formatted checkout totals as display strings, with no computation done here.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

data class BasketCheckoutSummaryViewState(
    val totalCost: String,
    val totalImmediateDiscount: String,
    val totalCostWithDiscount: String,
    val totalDeferredDiscount: String,
)
