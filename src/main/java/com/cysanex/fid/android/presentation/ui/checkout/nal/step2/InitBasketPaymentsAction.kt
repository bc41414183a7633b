/*
 * Launches a coroutine in the fragment's lifecycle scope that hands the loaded basket to the step
 * 4 view model's initBasketPayments; with no basket data it does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import resource.data

class InitBasketPaymentsAction(private val fragment: NonFoodCheckoutStep2Fragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.viewModel.basketState.value.data()?.let { basket ->
                fragment.getCheckoutStep4ViewModel().initBasketPayments(basket)
            }
        }
    }
}
