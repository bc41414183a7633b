/*
 * Supplies column-slot content that shows a promotion label with fixed sample text and a fixed
 * promo type.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Keeping the lambda on an object means one instance is created and shared.
 */
internal object ComposableSingletonsNewProductCardSBaseComponentKt7Kt {
    @JvmField
    val promoLabelContent: @Composable ColumnScope.() -> Unit = {
        PromoLabelSComponent(
            Modifier.padding(start = 16.dp, top = 16.dp),
            "le 2\u00e8me \u00e0 -50%",
            PromoType.RI
        )
    }
}
