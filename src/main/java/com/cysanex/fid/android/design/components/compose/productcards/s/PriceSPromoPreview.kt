/*
 * Holds a PriceSComponent sample in PROMO mode. PriceSSurfacePreview reuses this lambda as its
 * Surface content.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Preview pour PriceSComponent en mode Promotion (PromoType.PROMO).
 */
public object PriceSPromoPreview {

    /**
     * Sets isDiscounted to true and passes both an original and a discounted price string.
     */
    public val preview: @Composable () -> Unit = {
        PriceSComponent(
            originalPrice = "37.95€",
            discountedPrice = "39.90€",
            promoType = PromoType.PROMO,
            isDiscounted = true
        )
    }
}
