/*
 * Launches a coroutine in the fragment's lifecycle scope, so the work is cancelled once that
 * lifecycle is destroyed, and passes the step 3 view model's loyaltyBalance basket to the fragment
 * view model's validateBasket.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import resource.BasketInteractorMapper
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import kotlinx.coroutines.launch

internal class BasketValidationAction(private val fragment: CheckoutBasketsListFragment, private val model: CheckoutStep3ViewModel) :
    Function0<Unit> {
    override operator fun invoke() {
        fragment.lifecycleScope.launch {
            // A null result skips validation, and a non-null value that is not a Basket makes the
            // cast throw.
            val currentBasket: Basket? = BasketInteractorMapper.dataOrNull(model.loyaltyBalance.value) as Basket?
            currentBasket?.let { notNullBasket ->
                CheckoutBasketsListFragment.getViewModelOf(fragment).validateBasket(notNullBasket)
            }
        }
    }
}
