/*
 * After waiting the view model's cache duration, emits the cart GTINs plus this item's GTIN to
 * gtinsInCart.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.delay

suspend fun addToCartRoutine(viewModel: PlpViewModel, intent: PlpViewModel.Intent.AddToCartPressed) {
    delay(viewModel.cacheDuration)

    viewModel.gtinsInCart.emit(viewModel.gtinsInCart.value + Gtin.of(intent.item.gtin.value))
}
