/*
 * Success value the view model publishes: an expired flag and an order id.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose

data class AdditionalOrderState(
        val isAdditionalOrderExpired: Boolean,
        val orderId : String = ""
)
