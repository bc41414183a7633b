/*
 * Renders an extra-small price in a Column using fixed values. It shows a price of 37.95€ next to
 * an original price of 39.95€, with the promo style, a visible icon and full column width.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.productcards.xs.PriceXsComponent
import com.cysanex.fid.android.domain.models.offer.PromoType

object ProductCardSBaseLambda9 {
    @Composable
    fun ColumnScope.renderPriceXs()
            = PriceXsComponent(
        priceText = "37.95\u20ac",
        priceTextOriginal = "39.95\u20ac",
        promoType = PromoType.PROMO,
        iconVisible = true, fillMaxWidth = true
    )
}
