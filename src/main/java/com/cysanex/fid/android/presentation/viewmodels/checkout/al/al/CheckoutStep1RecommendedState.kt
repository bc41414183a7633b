/*
 * Models recommended products for checkout step 1 as either Loading or a result whose list may be
 * null as well as empty.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.al

import app.basket3.BasketProductConsolidated

sealed interface CheckoutStep1RecommendedState {
    data object Loading : CheckoutStep1RecommendedState

    data class RecommendedProducts(
        val recommendedProducts: List<BasketProductConsolidated>?
    ) : CheckoutStep1RecommendedState
}
