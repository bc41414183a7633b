/*
 * Provides one shared ColumnScope composable that renders a promo footer from fixed sample values.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsNewProductCardSBaseComponentKt16 {
    /**
     * Both callbacks are empty lambdas, so clicks on the promo label or the footnote have no
     * effect.
     */
    @JvmField
    val renderFooterPromoLabel: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { productCardPromoFooter(
            promoType = PromoType.RI, checkMainProductOnBasketStatus = false, isPromoComplementaryOffer = false,
            isOnlineAndInStoreOffer = false, numberProductsInClubRate = 2, clubRatePrice = 0.0,
            onPromoLabelClick = {}, onFootnoteClick = {}) }

}
