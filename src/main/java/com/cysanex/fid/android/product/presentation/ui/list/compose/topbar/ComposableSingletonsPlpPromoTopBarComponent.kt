/*
 * Holds one RowScope composable lambda that renders PlpPromoTopBarComponent with the
 * promoCategory() sample and the same integers 239 and 3.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import sample.promoCategory

// Preview content shown inside a row preview.
internal object ComposableSingletonsPlpPromoTopBarComponent {
    var lambda1: @Composable RowScope.() -> Unit = {
        PlpPromoTopBarComponent(239, 3, promoCategory())
    }
}
