/*
 * Holds the formatted price and two discount strings for the lower panel.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

data class BasketCheckoutLowerViewState(
    val price: String,
    val totalDeferredDiscount: String,
    val totalImmediateDiscount: String
)
