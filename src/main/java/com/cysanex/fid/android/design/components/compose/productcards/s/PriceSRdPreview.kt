/*
 * Holds a PriceSComponent sample with PromoType.RD. PriceSSurfaceRdPreview wraps this lambda in a
 * Surface.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Preview pour PriceSComponent avec PromoType.RD.
 */
public object PriceSRdPreview {

    /**
     * Uses the same price strings as the PROMO sample, so only promoType differs between the two.
     */
    public val preview: @Composable () -> Unit = {
        PriceSComponent(
            originalPrice = "37.95€",
            discountedPrice = "39.90€",
            promoType = PromoType.RD,
            isDiscounted = true
        )
    }
}
