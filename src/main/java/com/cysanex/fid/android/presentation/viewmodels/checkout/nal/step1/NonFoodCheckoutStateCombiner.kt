/*
 * Packs four separate resources into one checkout state, without transforming any of them.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import resource.Resource
import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers

fun combineNonFoodCheckoutStates(
    basketAndOffers: Resource<BasketAndOffers>,
    updateBasketResource: Resource<Unit>,
    addPromoCode: Resource<Unit>,
    removePromoCode: Resource<Unit>
): NonFoodCheckout1State {
    // Arguments go positionally, with the update resource before the basket, unlike the parameter
    // order.
    return NonFoodCheckout1State(
        updateBasketResource,
        basketAndOffers,
        addPromoCode,
        removePromoCode
    )
}
