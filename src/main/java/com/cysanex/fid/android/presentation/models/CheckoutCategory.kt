/*
 * Separates a checkout of one basket from a combined checkout spanning several baskets.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.domain.models.basket.Basket

sealed interface CheckoutCategory {
    data class SingleCheckout(val basket: Basket) : CheckoutCategory
    data class HomeDlvNalAndMktpCheckout(val baskets: List<Basket>) : CheckoutCategory
}
