package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable

/**
 * Preview pour PriceSComponent en mode standard (sans promotion).
 */
public object PriceSNoPromoPreview {

    /**
     * isDiscounted stays true while promoType is null, showing what the component draws with no
     * promo type.
     */
    public val preview: @Composable () -> Unit = {
        PriceSComponent(
            originalPrice = "37.95€",
            discountedPrice = "39.90€",
            promoType = null,
            isDiscounted = true
        )
    }
}
