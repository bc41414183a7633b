/*
 * Tracks an optional promotion code together with a loading flag and an optional error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode

data class PromoCodeState(
    val promoCode: BasketPromotionCode?,
    val isLoading: Boolean,
    val error: Throwable?
)
