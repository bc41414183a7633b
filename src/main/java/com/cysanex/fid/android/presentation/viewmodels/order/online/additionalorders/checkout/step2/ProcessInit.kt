/*
 * Initialises the basket first, then the service selection.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

internal suspend fun CheckoutStep2AdditionalOrderViewModel.processInit() {
    initBasket()
    initServiceSelection()
}
