/*
 * Maps the step-3 view model's current loyalty balance to a basket and asks the fragment's step-4
 * view model to validate it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import result.BasketInteractorMapper

internal suspend fun validateStep3Basket(
    checkoutStep3ViewModel: CheckoutStep3ViewModel,
    fragment: CheckoutStep2Fragment
) {
    // When the mapper yields null, `?.let` skips validation.
    BasketInteractorMapper.map(checkoutStep3ViewModel.loyaltyBalance.value)?.let {
        fragment.checkoutStep4ViewModel.validateBasket(basket = it)
    }
}
