/*
 * Handles a tapped consolidated basket product by expanding the fragment's basket-mixing backdrop
 * for it, with a callback that resynchronises the step-one view model's current basket; when that
 * callback runs is decided by expandBasketMixingBackdrop.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.app.extensions.expandBasketMixingBackdrop
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB

class CheckoutBasketsListFragmentUiEventHandler(
    private val fragment: CheckoutBasketsListFragment,
    private val checkoutStep1ViewModel: CheckoutStep1ViewModelB,
) : (BasketProductConsolidated) -> Unit {

    override fun invoke(basketProduct: BasketProductConsolidated) {
        fragment.expandBasketMixingBackdrop(basketProduct = basketProduct) {
            checkoutStep1ViewModel.synchronizeCurrentBasket()
        }
    }
}
