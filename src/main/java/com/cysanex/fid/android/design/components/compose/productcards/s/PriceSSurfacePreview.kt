package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Preview pour PriceSComponent en mode Promotion dans un Surface.
 */
public object PriceSSurfacePreview {

    /**
     * Wraps the promo preview in a Surface, so it draws over the Surface background.
     */
    public val preview: @Composable () -> Unit = {
        Surface(content = PriceSPromoPreview.preview)
    }
}
