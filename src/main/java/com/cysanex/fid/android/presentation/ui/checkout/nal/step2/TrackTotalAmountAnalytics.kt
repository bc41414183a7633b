/*
 * Sends the order total and chosen delivery option to analytics along with the products taken from
 * the step-2 view model.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import app.analytics.di.ImageLoader
import app.delivery.options.DeliveryOption
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel

suspend fun trackTotalAmountAnalytics(
    analytics: ImageLoader,
    totalAmount: Double,
    deliveryOption: DeliveryOption,
    viewModel: NonFoodCheckoutStep2ViewModel,
) {
    // Products are read when this runs, so the event carries the view model's list at that moment.
    val products = viewModel.getProducts()
    analytics.trackTotalAmount(totalAmount, deliveryOption, products)
}
