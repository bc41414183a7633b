package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.runtime.Composable

/**
 * Preview pour PriceSComponent en mode standard (sans promotion).
 */
public object PriceSNoPromoPreview {

    /**
     * promoType is null, showing what the component draws with no
     * promo type.
     */
    public val preview: @Composable () -> Unit = {
        PriceSComponent(
            price = "37.95€",
            promoType = null
        )
    }
}
