/*
 * Renders the basket total item of the checkout list. It passes the nullable amounts, the
 * promotion code and the product count unchanged to TotalBasketComponent, then draws a divider
 * beneath. Any null handling of amounts or code happens inside that component.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.TotalBasketComponent

class TotalBasketItemContent(private val basketAmounts: BasketAmounts?,
                             private val promoCode: BasketPromotionCode?,
                             private val productCount: Int) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        TotalBasketComponent(
            basketAmounts,
            promoCode,
            productCount
        )

        // The divider is drawn after the totals as part of the same lazy item, so it scrolls with
        // them.
        BlockDivider()
    }
}
