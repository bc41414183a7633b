/*
 * The step-2 basket list is Loading, Success or Error; only Success carries data: the sub-basket
 * summary, digital-card and promo-code flags, and per-basket delivery options.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import com.cysanex.fid.android.domain.models.basket.ComputedSubBasketsSummary

sealed interface BasketListState {

    data object Loading : BasketListState

    data class Success(
        /** The computed summary of the sub-baskets */
        val computedSubBasketsSummary: ComputedSubBasketsSummary,
        val hasDigitalCards: Boolean,
        val isFullDigitalCards: Boolean,
        val isPromoCodeEnabled: Boolean,
        /** Baskets along with their delivery options */
        val basketsWithDeliveryOptions: List<BasketWithDlvOptions>
    ) : BasketListState

    data object Error : BasketListState
}
