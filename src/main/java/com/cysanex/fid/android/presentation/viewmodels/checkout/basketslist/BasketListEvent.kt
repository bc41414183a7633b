/*
 * Defines the navigation events the basket list emits: go to home, or open one basket's detail
 * screen.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics

sealed interface BasketListEvent {

    data object NavigateToHome : BasketListEvent

    /**
     * Carries the basket type, a nullable analytics type, and the isBasketFullNonFood flag.
     */
    data class NavigateToBasketDetail(
        val basketType: BasketType,
        val basketTypeAnalytics: BasketTypeAnalytics?,
        val isBasketFullNonFood: Boolean,
    ) : BasketListEvent
}
