/*
 * Renders the loyalty total item by forwarding the nullable basket amounts and promotion code to
 * TotalLoyaltyComponentWrapper. Unlike the basket total item, it draws no divider of its own.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode

class TotalLoyaltyItemContent(private val basketAmounts: BasketAmounts?, private val promoCode: BasketPromotionCode?) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        TotalLoyaltyComponentWrapper(basketAmounts, promoCode)
    }
}
