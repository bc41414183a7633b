package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Preview pour PriceSComponent avec PromoType.RD dans un Surface.
 */
public object PriceSSurfaceRdPreview {

    /**
     * Wraps the RD preview in a Surface, mirroring the promo Surface preview.
     */
    public val preview: @Composable () -> Unit = {
        Surface(content = PriceSRdPreview.preview)
    }
}
