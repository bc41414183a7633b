/*
 * Models the product-list state of checkout step 1 as one of three cases: Loading, Data, or Error
 * wrapping the throwable.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.al

import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.presentation.models.DeliveryStep

sealed class CheckoutStep1ProductState {

    data object Loading : CheckoutStep1ProductState()

    /**
     * Every field has a default, so Data() is an empty basket with no alcohol flag and no delivery
     * step, and copy() can change one field at a time.
     */
    data class Data(
        val basketList: List<BasketItemViewType> = emptyList(),
        val unavailableProducts: List<BasketUnavailableProducts> = emptyList(),
        val allProducts: List<BasketProductConsolidated> = emptyList(),
        val isBasketContainAlcohol: Boolean = false,
        val deliveryStep: DeliveryStep? = null
    ) : CheckoutStep1ProductState()

    data class Error(val throwable: Throwable) : CheckoutStep1ProductState()

}
